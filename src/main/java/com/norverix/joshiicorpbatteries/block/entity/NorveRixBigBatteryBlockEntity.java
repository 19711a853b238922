package com.norverix.joshiicorpbatteries.block.entity;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.energy.EnergyStorage;

/**
 * What every battery tier holds: an energy storage of the tier's capacity and 9 item slots. Every
 * slot is open from every face, for any item, in and out. The tiers differ only in their type and
 * capacity.
 */
public abstract class NorveRixBigBatteryBlockEntity extends BlockEntity implements WorldlyContainer {
	private final NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	private final EnergyStorage energyStorage;

	protected NorveRixBigBatteryBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int capacity) {
		super(type, position, state);
		// The storage takes and gives up to its whole capacity in one call.
		this.energyStorage = new EnergyStorage(capacity);
	}

	public EnergyStorage getEnergyStorage() {
		return energyStorage;
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return stacks.get(slot).split(amount);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
