/*
 * Registers one creative tab that lists the six battery block items in tier order, shows the tier
 * 5 battery as its icon and adds a search bar.
 */
package com.norverix.joshiicorpbatteries.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NorverixBatteriesModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "norverix_batteries");
	/**
	 * The icon and item list are lambdas, so the block holders are resolved only when the tab is
	 * built or displayed, after the blocks are registered; the title is a translation key resolved
	 * through the language files.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> JOSHII_CORP_TAB = REGISTRY.register("joshii_corp_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.norverix_batteries.joshii_corp_tab")).icon(() -> new ItemStack(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_5.get())).displayItems((parameters, tabData) -> {
				// The order of these accept calls sets the order in which the items appear in the
				// tab.
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_0.get().asItem());
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_1.get().asItem());
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_2.get().asItem());
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_3.get().asItem());
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_4.get().asItem());
				tabData.accept(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_5.get().asItem());
			}).withSearchBar().build());
}
