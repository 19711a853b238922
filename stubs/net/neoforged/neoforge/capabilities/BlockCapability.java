// Stand-in for the game: a capability of blocks, answered by the provider registered for the block entity's type.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<?, C, T>> providers = new HashMap<>();

	BlockCapability() {
	}

	@SuppressWarnings("unchecked")
	public T getCapability(Level level, BlockPos pos, C context) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		ICapabilityProvider<BlockEntity, C, T> provider = blockEntity == null ? null : (ICapabilityProvider<BlockEntity, C, T>) providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
