// Stand-in for the game: a store of energy that can be given and taken.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int toReceive, boolean simulate);

	int extractEnergy(int toExtract, boolean simulate);

	int getEnergyStored();

	int getMaxEnergyStored();
}
