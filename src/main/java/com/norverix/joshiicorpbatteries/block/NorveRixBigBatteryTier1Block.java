package com.norverix.joshiicorpbatteries.block;

import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier1BlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tier 1 battery. It stores energy and gives or takes it when asked, and pushes nothing.
 */
public class NorveRixBigBatteryTier1Block extends Block implements EntityBlock {
	public NorveRixBigBatteryTier1Block() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new NorveRixBigBatteryTier1BlockEntity(pos, state);
	}
}
