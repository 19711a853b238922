// Stand-in for the game: the item handler of one face of a WorldlyContainer: its slots are the face's slots.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
	protected final WorldlyContainer inv;
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int containerSlot(int slot) {
		int[] slots = inv.getSlotsForFace(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = containerSlot(slot);
		if (stack.isEmpty() || index < 0 || !inv.canPlaceItemThroughFace(index, stack, side))
			return stack;
		ItemStack held = inv.getItem(index);
		// Compares only the items, not their components, and caps by the stack's own limit, unlike
		// the game's wrapper, which also checks the container's limit.
		int moved = held.isEmpty() || held.getItem() == stack.getItem() ? Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount()) : 0;
		if (moved <= 0)
			return stack;
		if (!simulate)
			inv.setItem(index, stack.copyWithCount(held.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = containerSlot(slot);
		ItemStack held = index < 0 ? ItemStack.EMPTY : inv.getItem(index);
		if (held.isEmpty() || !inv.canTakeItemThroughFace(index, held, side))
			return ItemStack.EMPTY;
		return simulate ? held.copyWithCount(Math.min(amount, held.getCount())) : inv.removeItem(index, amount);
	}
}
