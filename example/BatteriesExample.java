// The example: it does the game's part on the stand-in game of stubs/, and prints what happened.
import java.util.List;
import java.util.stream.Collectors;

import com.norverix.joshiicorpbatteries.NorverixBatteriesMod;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlocks;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModTabs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;

public class BatteriesExample {
	public static void main(String[] args) throws Exception {
		// Loads the mod into the stub game, filling its registers, before any block is looked up.
		ModLoader.load(NorverixBatteriesMod.class, NorverixBatteriesModBlockEntities.class);
		ServerLevel level = new ServerLevel();
		// Tier 0 at the first position, tier 1 directly above it, tier 4 one step east of it.
		List<BlockPos> batteries = List.of(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(1, 64, 0));
		level.setBlock(batteries.get(0), NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_0.get().defaultBlockState(), 3);
		level.setBlock(batteries.get(1), NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_1.get().defaultBlockState(), 3);
		level.setBlock(batteries.get(2), NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_4.get().defaultBlockState(), 3);
		// Only the tier 0 battery starts charged, with 50000.
		level.getCapability(Capabilities.EnergyStorage.BLOCK, batteries.get(0), null).receiveEnergy(50000, false);
		// Tick 0 prints the state before any tick; later ones advance the level first, giving
		// 50000/0/0, then 10000/20000/20000, then 0/30000/20000 twice, the total staying 50000.
		for (int tick = 0; tick <= 3; tick++) {
			if (tick > 0)
				level.tick(() -> true);
			int[] energy = batteries.stream().mapToInt(pos -> level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).getEnergyStored()).toArray();
			System.out.printf("tick %d: tier 0 %d, tier 1 above it %d, tier 4 east of it %d, total %d%n", tick, energy[0], energy[1], energy[2], energy[0] + energy[1] + energy[2]);
		}
		CreativeModeTab tab = NorverixBatteriesModTabs.JOSHII_CORP_TAB.get();
		// Called before getDisplayItems so the tab's item list has been built.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		// Names each listed item by the path of its registry name.
		System.out.println("tab \"" + tab.getDisplayName().getString() + "\": "
				+ tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).collect(Collectors.joining(", ")));
	}
}
