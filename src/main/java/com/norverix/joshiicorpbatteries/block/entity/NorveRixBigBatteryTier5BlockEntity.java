/*
 * Builds the tier 5 entity for the tier 5 block, handing its registered type and capacity to the
 * shared base.
 */
package com.norverix.joshiicorpbatteries.block.entity;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 5 battery's block entity, which stores up to 1024000000 energy.
 */
public class NorveRixBigBatteryTier5BlockEntity extends NorveRixBigBatteryBlockEntity {
	public NorveRixBigBatteryTier5BlockEntity(BlockPos position, BlockState state) {
		// 1024000000 is 1000000 << 10; one more step, 4096000000, would exceed int's 2147483647.
		super(NorverixBatteriesModBlockEntities.JOSHII_CORP_BIG_BATTERY_TIER_5.get(), position, state, 1024000000);
	}
}
