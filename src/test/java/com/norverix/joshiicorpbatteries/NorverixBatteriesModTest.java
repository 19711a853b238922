/*
 * Checks what the mod's registration leaves in the stub registries: for tiers 0 to 5, a block
 * item, a block whose asItem is that item, and a block entity type that builds that tier's entity,
 * plus the creative tab's title, icon, search bar and item order. ModLoader.load fills the
 * registries once before any test runs, and id() and block() look entries up by the names the mod
 * registers.
 */
package com.norverix.joshiicorpbatteries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.norverix.joshiicorpbatteries.init.NorverixBatteriesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

class NorverixBatteriesModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(NorverixBatteriesMod.class, NorverixBatteriesModBlockEntities.class);
	}

	static ResourceLocation id(String name) {
		return ResourceLocation.fromNamespaceAndPath("norverix_batteries", name);
	}

	/**
	 * Gives null for a tier that is not registered, since the stub registry returns null for
	 * unknown names.
	 */
	static Block block(int tier) {
		return BuiltInRegistries.BLOCK.get(id("joshii_corp_big_battery_tier_" + tier));
	}

	@Test
	void startRegistersEveryTierAndTheTab() {
		for (int tier = 0; tier < 6; tier++) {
			ResourceLocation id = id("joshii_corp_big_battery_tier_" + tier);
			Item item = BuiltInRegistries.ITEM.get(id);
			assertInstanceOf(BlockItem.class, item);
			assertSame(item, block(tier).asItem());
			assertEquals("NorveRixBigBatteryTier" + tier + "BlockEntity",
					BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id).create(new BlockPos(0, 0, 0), block(tier).defaultBlockState()).getClass().getSimpleName());
		}
		// Exactly 6 per registry shows the mod registers only the six tiers, which the count can
		// show only because the stub registries start empty.
		assertEquals(6, BuiltInRegistries.BLOCK.keySet().size());
		assertEquals(6, BuiltInRegistries.ITEM.keySet().size());
		assertEquals(6, BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet().size());
		assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("joshii_corp_tab")));
	}

	@Test
	void tabShowsItsTranslatedTitleTierFiveIconAndTiersInOrder() {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("joshii_corp_tab"));
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		// The title comes through Component from the mod's en_us.json; a missing entry would
		// return the raw key instead.
		assertEquals("Joshii Corp", tab.getDisplayName().getString());
		assertSame(block(5).asItem(), tab.getIconItem().getItem());
		assertTrue(tab.hasSearchBar());
		assertEquals(IntStream.range(0, 6).mapToObj(tier -> block(tier).asItem()).toList(),
				tab.getDisplayItems().stream().map(stack -> stack.getItem()).toList());
	}
}
