/*
 * Builds the tier 4 entity for the tier 4 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 4 battery's block entity, which stores up to 256000000 energy.
 */
public class NorveRixBigBatteryTier4BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier4BlockEntity(BlockPos position, BlockState state) {
		// 256000000 is 1000000 << 8, four times tier 3.
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_4.get(), position, state, 256000000);
	}
}
