package com.norverix.joshiicorpbatteries.block;

import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier5BlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 5 battery. It stores energy and gives or takes it when asked, and pushes nothing.
 */
public class NorveRixBigBatteryTier5Block extends Block implements EntityBlock {
	public NorveRixBigBatteryTier5Block() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new NorveRixBigBatteryTier5BlockEntity(pos, state);
	}
}
