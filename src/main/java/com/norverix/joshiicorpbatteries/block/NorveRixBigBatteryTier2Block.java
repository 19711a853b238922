/*
 * Tier 2 battery block whose pushes run on a self-renewing tick chain: onPlace schedules the first
 * block tick one game tick ahead, and each tick runs the tier 2 procedure at the block's
 * coordinates, then schedules the next.
 */
package com.norverix.joshiicorpbatteries.block;

import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier2BlockEntity;
import com.norverix.joshiicorpbatteries.procedures.NorveRixBigBatteryTier2OnTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 2 battery. Once placed it ticks every game tick, and each tick pushes its energy into
 * its neighbours.
 */
public class NorveRixBigBatteryTier2Block extends Block implements EntityBlock {
	public NorveRixBigBatteryTier2Block() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This is the only place the chain begins, so without it tick is never reached and a
		// placed tier 2 battery never pushes.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		NorveRixBigBatteryTier2OnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Scheduled after the procedure, so pushes repeat once per tick; removing it leaves a
		// single push after placement.
		world.scheduleTick(pos, this, 1);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new NorveRixBigBatteryTier2BlockEntity(pos, state);
	}
}
