/*
 * Pushes energy from the battery at (x, y, z) into its six neighbours through the NeoForge block
 * energy capability. execute walks the sides in a fixed order: above, below, +x, -x, +z, -z. For
 * each side it checks the battery's current store, asks the neighbour by simulation how much it
 * would accept, then really gives that amount and extracts it from the battery. Because the store
 * is read again before each side, the first sides to accept drain the battery and later ones get
 * only the rest. Both helpers return 0 when no energy storage is found, which turns an absent
 * neighbour or battery into a no-op.
 */
package com.norverix.joshiicorpbatteries.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class NorveRixBigBatteryTier2OnTickUpdateProcedure {
	/**
	 * The coordinates are floored into block positions by BlockPos.containing. Example: with
	 * 150000 stored and neighbours that accept everything, the block above receives min(100000,
	 * 150000) = 100000. The block below then receives min(100000, 50000) = 50000, and the
	 * remaining sides are skipped at 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double energySouth = 0;
		double energyNorth = 0;
		double energyEast = 0;
		double energyWest = 0;
		double energyUp = 0;
		double speed = 0;
		double energyDown = 0;
		// Largest amount offered to one side per call; with all six sides accepting, up to 600000
		// can leave the battery in one call.
		speed = 100000;
		// Each side: ask the neighbour how much it accepts, up to what this battery holds, give it that much and take it from this battery.
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			// The block at y + 1 is addressed through its DOWN face, which touches the battery.
			// The offer is min(speed, current store) cast to int, and the simulated reply is what
			// that block would take.
			energyDown = receiveEnergySimulate(world, BlockPos.containing(x, (y + 1), z), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.DOWN);
			// The committed receive is given exactly the simulated amount, so the neighbour never
			// gets more than it agreed to accept.
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, (y + 1), z), Direction.DOWN) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyDown, false);
			// The battery gives up the same amount through the same Direction constant; an
			// accepted amount of 0 leaves it unchanged.
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.DOWN) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyDown, false);
		}
		// Checking the store again counts what went upward, so the block below draws only from the
		// remainder and is skipped when nothing is left.
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			energyUp = receiveEnergySimulate(world, BlockPos.containing(x, (y - 1), z), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.UP);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, (y - 1), z), Direction.UP) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyUp, false);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.UP) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyUp, false);
		}
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			// For x, the +x block is addressed through its WEST face and, after it, the -x block
			// through its EAST face.
			energyWest = receiveEnergySimulate(world, BlockPos.containing((x + 1), y, z), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.WEST);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing((x + 1), y, z), Direction.WEST) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyWest, false);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.WEST) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyWest, false);
		}
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			energyEast = receiveEnergySimulate(world, BlockPos.containing((x - 1), y, z), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.EAST);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing((x - 1), y, z), Direction.EAST) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyEast, false);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.EAST) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyEast, false);
		}
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			// For z, the +z block is addressed through its NORTH face and, after it, the -z block
			// through its SOUTH face.
			energyNorth = receiveEnergySimulate(world, BlockPos.containing(x, y, (z + 1)), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.NORTH);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, (z + 1)), Direction.NORTH) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyNorth, false);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.NORTH) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyNorth, false);
		}
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			energySouth = receiveEnergySimulate(world, BlockPos.containing(x, y, (z - 1)), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.SOUTH);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, (z - 1)), Direction.SOUTH) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energySouth, false);
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.SOUTH) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energySouth, false);
		}
	}

	/**
	 * Returns the energy stored at pos for the given side, with null used for the battery itself.
	 * Returns 0 when the level lacks capability lookup or the block has no storage, so every guard
	 * in execute fails.
	 */
	public static int getEnergyStored(LevelAccessor world, BlockPos pos, Direction direction) {
		return world instanceof ILevelExtension levelExt
				&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction) instanceof IEnergyStorage energyStorage ? energyStorage.getEnergyStored() : 0;
	}

	/**
	 * A dry run of receiveEnergy with simulate true; it reports how much of amount would be
	 * accepted and changes nothing, or returns 0 if pos holds no energy storage.
	 */
	private static int receiveEnergySimulate(LevelAccessor world, BlockPos pos, int amount, Direction direction) {
		return world instanceof ILevelExtension levelExt
				&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction) instanceof IEnergyStorage energyStorage ? energyStorage.receiveEnergy(amount, true) : 0;
	}
}
