/*
 * Builds the tier 3 entity for the tier 3 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 3 battery's block entity, which stores up to 64000000 energy.
 */
public class NorveRixBigBatteryTier3BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier3BlockEntity(BlockPos position, BlockState state) {
		// 64000000 is 1000000 << 6, four times tier 2.
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_3.get(), position, state, 64000000);
	}
}
