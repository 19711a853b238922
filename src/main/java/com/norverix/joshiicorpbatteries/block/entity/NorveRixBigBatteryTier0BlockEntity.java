/*
 * Builds the tier 0 entity for the tier 0 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 0 battery's block entity, which stores up to 1000000 energy.
 */
public class NorveRixBigBatteryTier0BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier0BlockEntity(BlockPos position, BlockState state) {
		// Base value: tier n holds 1000000 << (2 * n).
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_0.get(), position, state, 1000000);
	}
}
