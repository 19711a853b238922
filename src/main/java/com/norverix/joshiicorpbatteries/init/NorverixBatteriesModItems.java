/*
 * Declares one block item per battery tier in the norverix_batteries item register, each built
 * from the matching block holder in NorverixBatteriesModBlocks; the items come into being once the
 * mod's constructor hands REGISTRY to the mod event bus.
 */
package com.norverix.joshiicorpbatteries.init;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Each battery tier's block item, registered under its block's name. A block's asItem() gives
 * this item, which the creative tab lists.
 */
public class NorverixBatteriesModItems {
	/**
	 * Must stay above the item fields: static fields initialize in textual order, so a field that
	 * used REGISTRY before this line would see null.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("norverix_batteries");
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_0 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_0);
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_1 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_1);
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_2 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_2);
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_3 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_3);
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_4 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_4);
	public static final DeferredItem<BlockItem> JOSHII_CORP_BIG_BATTERY_TIER_5 = REGISTRY.registerSimpleBlockItem(NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_5);
}
