/*
 * Builds the tier 2 entity for the tier 2 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 2 battery's block entity, which stores up to 16000000 energy.
 */
public class NorveRixBigBatteryTier2BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier2BlockEntity(BlockPos position, BlockState state) {
		// 16000000 is 1000000 << 4, four times tier 1.
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_2.get(), position, state, 16000000);
	}
}
