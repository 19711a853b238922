/*
 * Declares the six battery blocks, tiers 0 to 5, in the norverix_batteries block registry; each
 * block is created by its own block class constructor once registration runs. The block entity
 * registrations read these holders to bind each type to its block, and the creative tab reads them
 * to list and show the blocks.
 */
package com.norverix.joshiicorpbatteries.init;

import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier0Block;
import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier1Block;
import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier2Block;
import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier3Block;
import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier4Block;
import com.norverix.joshiicorpbatteries.block.NorveRixBigBatteryTier5Block;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NorverixBatteriesModBlocks {
	/**
	 * The ids below are reused verbatim for the block entity types, so renaming one means renaming
	 * its block entity id too to keep them aligned.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("norverix_batteries");
	/**
	 * The constructor reference is stored, not called, so each block object is created only when
	 * the registry is filled, and get() cannot be used before then.
	 */
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_0 = REGISTRY.register("joshii_corp_big_battery_tier_0", NorveRixBigBatteryTier0Block::new);
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_1 = REGISTRY.register("joshii_corp_big_battery_tier_1", NorveRixBigBatteryTier1Block::new);
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_2 = REGISTRY.register("joshii_corp_big_battery_tier_2", NorveRixBigBatteryTier2Block::new);
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_3 = REGISTRY.register("joshii_corp_big_battery_tier_3", NorveRixBigBatteryTier3Block::new);
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_4 = REGISTRY.register("joshii_corp_big_battery_tier_4", NorveRixBigBatteryTier4Block::new);
	public static final DeferredBlock<Block> JOSHII_CORP_BIG_BATTERY_TIER_5 = REGISTRY.register("joshii_corp_big_battery_tier_5", NorveRixBigBatteryTier5Block::new);
}
