/*
 * Tests battery behaviour on the stub game. Each test gets a fresh ServerLevel; place() sets a
 * tier's block and charges it through the energy capability, and energy() reads a position back.
 * Push procedures are called directly through the Procedure interface, or indirectly by ticking
 * the level so the blocks' scheduled ticks run them. The mod is loaded once, before any level
 * exists.
 */
package com.norverix.joshiicorpbatteries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryBlockEntity;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;
import com.norverix.joshiicorpbatteries.procedures.NorveRixBigBatteryTier0OnTickUpdateProcedure;
import com.norverix.joshiicorpbatteries.procedures.NorveRixBigBatteryTier2OnTickUpdateProcedure;
import com.norverix.joshiicorpbatteries.procedures.NorveRixBigBatteryTier3OnTickUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;

class NorveRixBigBatteryTest {
	/**
	 * Matches the procedures' static execute signature, so their method references can share one
	 * map.
	 */
	interface Procedure {
		void execute(LevelAccessor world, double x, double y, double z);
	}

	/**
	 * Expected most each procedure gives a single side per call, keyed by procedure.
	 */
	static final Map<Procedure, Integer> SPEEDS = Map.of(NorveRixBigBatteryTier0OnTickUpdateProcedure::execute, 20000,
			NorveRixBigBatteryTier2OnTickUpdateProcedure::execute, 100000, NorveRixBigBatteryTier3OnTickUpdateProcedure::execute, 500000);
	static final BlockPos BATTERY = new BlockPos(0, 64, 0);
	// The neighbours, in the order the procedures serve them: y + 1, y - 1, x + 1, x - 1, z + 1, z - 1.
	static final List<BlockPos> SIDES = List.of(new BlockPos(0, 65, 0), new BlockPos(0, 63, 0), new BlockPos(1, 64, 0), new BlockPos(-1, 64, 0),
			new BlockPos(0, 64, 1), new BlockPos(0, 64, -1));
	ServerLevel level;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(NorverixBatteriesMod.class, NorverixBatteriesModBlockEntities.class);
	}

	@BeforeEach
	void newLevel() {
		level = new ServerLevel();
	}

	/**
	 * receiveEnergy is capped at the tier's capacity, so asking for more stores only the capacity;
	 * the cast holds because every tier's entity extends NorveRixBigBatteryBlockEntity.
	 */
	NorveRixBigBatteryBlockEntity place(BlockPos pos, int tier, int energy) {
		level.setBlock(pos, NorverixBatteriesModTest.block(tier).defaultBlockState(), 3);
		level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(energy, false);
		return (NorveRixBigBatteryBlockEntity) level.getBlockEntity(pos);
	}

	int energy(BlockPos pos) {
		return level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).getEnergyStored();
	}

	void execute(Procedure procedure) {
		procedure.execute(level, BATTERY.getX(), BATTERY.getY(), BATTERY.getZ());
	}

	@Test
	void placedBatteryHoldsItsTiersCapacityAndNineSlots() {
		for (int tier = 0; tier < 6; tier++) {
			NorveRixBigBatteryBlockEntity battery = place(BATTERY, tier, 0);
			assertEquals("NorveRixBigBatteryTier" + tier + "BlockEntity", battery.getClass().getSimpleName());
			// Gives 1000000, 4000000, 16000000, 64000000, 256000000 and 1024000000 for tiers 0 to
			// 5.
			assertEquals(1_000_000 << (2 * tier), battery.getEnergyStorage().getMaxEnergyStored());
			assertEquals(9, battery.getContainerSize());
		}
	}

	@Test
	void capabilitiesReachTheBatterysOwnEnergyAndSlotsFromEverySide() {
		for (int tier = 0; tier < 6; tier++) {
			NorveRixBigBatteryBlockEntity battery = place(BATTERY, tier, 0);
			assertSame(battery.getEnergyStorage(), level.getCapability(Capabilities.EnergyStorage.BLOCK, BATTERY, null));
			for (Direction side : Direction.values())
				assertSame(battery.getEnergyStorage(), level.getCapability(Capabilities.EnergyStorage.BLOCK, BATTERY, side));
			ItemStack stack = new ItemStack(NorverixBatteriesModTest.block(tier), 5);
			// An empty remainder means all 5 went into slot 8 through the top face; taking 2
			// through the west face then leaves 3.
			assertTrue(level.getCapability(Capabilities.ItemHandler.BLOCK, BATTERY, Direction.UP).insertItem(8, stack, false).isEmpty());
			assertEquals(5, battery.getItem(8).getCount());
			assertEquals(2, level.getCapability(Capabilities.ItemHandler.BLOCK, BATTERY, Direction.WEST).extractItem(8, 2, false).getCount());
			assertEquals(3, battery.getItem(8).getCount());
		}
	}

	@Test
	void placedTierZeroPushesIntoItsNeighboursEveryTick() {
		// Trace: tick 1 gives 20000 up to tier 1 and 20000 east to tier 4, leaving 10000; tick 2
		// the first side served, above, takes all 10000, so tier 4 stays at 20000.
		place(BATTERY, 0, 50000);
		place(SIDES.get(0), 1, 0);
		place(SIDES.get(2), 4, 0);
		level.tick(() -> true);
		assertEquals(List.of(10000, 20000, 20000), List.of(energy(BATTERY), energy(SIDES.get(0)), energy(SIDES.get(2))));
		level.tick(() -> true);
		assertEquals(List.of(0, 30000, 20000), List.of(energy(BATTERY), energy(SIDES.get(0)), energy(SIDES.get(2))));
	}

	@Test
	void eachTierGivesUpToItsLimitPerSideAndNoMoreThanItHolds() {
		SPEEDS.forEach((procedure, speed) -> {
			newLevel();
			// One and a half limits with three empty tier 5 neighbours, roomy enough to take
			// anything: the first side gets a full limit, the second the half left, the third
			// nothing.
			place(BATTERY, 5, speed + speed / 2);
			for (BlockPos side : SIDES.subList(0, 3))
				place(side, 5, 0);
			execute(procedure);
			assertEquals(List.of(0, speed, speed / 2, 0), List.of(energy(BATTERY), energy(SIDES.get(0)), energy(SIDES.get(1)), energy(SIDES.get(2))));
		});
	}

	@Test
	void sidesAreServedInOrderUntilTheBatteryIsEmpty() {
		for (int served = 0; served < SIDES.size(); served++) {
			newLevel();
			// 20000 * served + 1 lets exactly served sides take a full 20000, the next gets the
			// leftover 1 and the rest 0; served = 2 gives 20000, 20000, 1, 0, 0, 0.
			place(BATTERY, 5, 20000 * served + 1);
			for (BlockPos side : SIDES)
				place(side, 5, 0);
			execute(NorveRixBigBatteryTier0OnTickUpdateProcedure::execute);
			for (int side = 0; side < SIDES.size(); side++)
				assertEquals(side < served ? 20000 : side == served ? 1 : 0, energy(SIDES.get(side)));
		}
	}

	@Test
	void aNeighbourThatTakesLessGetsOnlyThatAndNoStorageMovesNothing() {
		// The tier 0 neighbour at 995000 of 1000000 can take only 5000, so the battery keeps
		// 45000; the five empty sides hold no storage and take nothing.
		place(BATTERY, 5, 50000);
		place(SIDES.get(0), 0, 995000);
		execute(NorveRixBigBatteryTier0OnTickUpdateProcedure::execute);
		assertEquals(List.of(45000, 1000000), List.of(energy(BATTERY), energy(SIDES.get(0))));
	}
}
