// Stand-in for the game: a level of blocks, their block entities and scheduled block ticks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final Map<BlockPos, Long> blockTicks = new LinkedHashMap<>();
	protected long gameTime;

	/**
	 * Ignores flags, updates no neighbours and always returns true, unlike the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = blockStates.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
		state.onPlace(this, pos, oldState, false);
		return true;
	}

	public BlockState getBlockState(BlockPos pos) {
		// A position with no block set gives null here, where the game gives air.
		return blockStates.get(pos);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void scheduleTick(BlockPos pos, Block block, int delay) {
		blockTicks.putIfAbsent(pos, gameTime + delay);
	}
}
