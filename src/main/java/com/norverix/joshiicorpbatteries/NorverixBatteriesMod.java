package com.norverix.joshiicorpbatteries;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlocks;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModItems;
import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point. The game constructs it with the mod event bus, and each register is
 * handed to that bus so that its entries are created when the game registers them.
 */
@Mod("norverix_batteries")
public class NorverixBatteriesMod {
	public NorverixBatteriesMod(IEventBus modEventBus) {
		NorverixBatteriesModBlocks.REGISTRY.register(modEventBus);
		NorverixBatteriesModItems.REGISTRY.register(modEventBus);
		NorverixBatteriesModBlockEntities.REGISTRY.register(modEventBus);
		NorverixBatteriesModTabs.REGISTRY.register(modEventBus);
	}
}
