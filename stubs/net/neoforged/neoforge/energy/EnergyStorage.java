// Stand-in for the game: an energy store of a fixed capacity that takes and gives up to its capacity in one call.
package net.neoforged.neoforge.energy;

public class EnergyStorage implements IEnergyStorage {
	protected final int capacity;
	protected int energy;

	public EnergyStorage(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public int receiveEnergy(int toReceive, boolean simulate) {
		int received = Math.clamp(toReceive, 0, capacity - energy);
		if (!simulate)
			energy += received;
		return received;
	}

	@Override
	public int extractEnergy(int toExtract, boolean simulate) {
		int extracted = Math.clamp(toExtract, 0, energy);
		if (!simulate)
			energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored() {
		return energy;
	}

	@Override
	public int getMaxEnergyStored() {
		return capacity;
	}
}
