/*
 * Moves energy from the battery block at (x, y, z) into the six blocks around it, using the
 * NeoForge block energy capability at both ends. execute visits the sides in a fixed order: above,
 * below, +x, -x, +z, -z. For each side it re-reads the battery's store, asks the neighbour in
 * simulate mode how much it would take, then does the real receive on the neighbour and the
 * matching extract on the battery. Earlier sides are served first, and later ones share whatever
 * is left. The two helpers return 0 when the level has no capability lookup or the block exposes
 * no energy storage, so a missing neighbour does nothing.
 */
package com.norverix.joshiicorpbatteries.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class NorveRixBigBatteryTier0OnTickUpdateProcedure {
	/**
	 * x, y and z are the battery's coordinates, and BlockPos.containing floors them into block
	 * positions. Example: the battery holds 30000 and every neighbour takes all it is offered. The
	 * block above gets min(20000, 30000) = 20000 and the block below gets min(20000, 10000) =
	 * 10000. The other four sides are then skipped because the store is 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double energyDown = 0;
		double energyUp = 0;
		double energyWest = 0;
		double energyEast = 0;
		double energyNorth = 0;
		double energySouth = 0;
		double speed = 0;
		// Limit per side for one call: no single neighbour is offered more than 20000, but all six
		// sides can each take that much, so the battery can lose up to 120000 per call.
		speed = 20000;
		// Each side: ask the neighbour how much it accepts, up to what this battery holds, give it that much and take it from this battery.
		if (getEnergyStored(world, BlockPos.containing(x, y, z), null) > 0) {
			// The neighbour at y + 1 is looked up through its DOWN face, the face that touches the
			// battery. The offer is the smaller of speed and the current store, cast from double
			// to int. The simulated result is what the neighbour would really accept.
			energyDown = receiveEnergySimulate(world, BlockPos.containing(x, (y + 1), z), (int) Math.min(speed, getEnergyStored(world, BlockPos.containing(x, y, z), null)), Direction.DOWN);
			// The real receive uses the simulated figure, so the neighbour is offered only what it
			// just said it would take.
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, (y + 1), z), Direction.DOWN) instanceof IEnergyStorage energyStorage)
				energyStorage.receiveEnergy((int) energyDown, false);
			// The same amount is taken from the battery, looked up with the same Direction
			// constant; if the neighbour accepted 0, nothing is extracted.
			if (world instanceof ILevelExtension levelExt
					&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), Direction.DOWN) instanceof IEnergyStorage energyStorage)
				energyStorage.extractEnergy((int) energyDown, false);
		}
		// The store is re-read here, so energy already sent upward is accounted for; once the
		// battery is empty, this side and every later one is skipped.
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
			// On the x axis, the +x neighbour is reached through its WEST face, then the -x
			// neighbour through its EAST face.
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
			// On the z axis, the +z neighbour is reached through its NORTH face, then the -z
			// neighbour through its SOUTH face.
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
	 * Reads the energy stored at pos for the given side; execute passes null for the battery
	 * itself. Returns 0 without an energy capability, so no side check passes and execute moves
	 * nothing.
	 */
	public static int getEnergyStored(LevelAccessor world, BlockPos pos, Direction direction) {
		return world instanceof ILevelExtension levelExt
				&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction) instanceof IEnergyStorage energyStorage ? energyStorage.getEnergyStored() : 0;
	}

	/**
	 * Passes true for simulate, so the block reports how much of amount it would accept without
	 * changing anything; returns 0 when there is no energy storage at pos.
	 */
	private static int receiveEnergySimulate(LevelAccessor world, BlockPos pos, int amount, Direction direction) {
		return world instanceof ILevelExtension levelExt
				&& levelExt.getCapability(Capabilities.EnergyStorage.BLOCK, pos, direction) instanceof IEnergyStorage energyStorage ? energyStorage.receiveEnergy(amount, true) : 0;
	}
}
