/*
 * Builds the tier 1 entity for the tier 1 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 1 battery's block entity, which stores up to 4000000 energy.
 */
public class NorveRixBigBatteryTier1BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier1BlockEntity(BlockPos position, BlockState state) {
		// 4000000 is 1000000 << 2, four times tier 0.
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_1.get(), position, state, 4000000);
	}
}
