/*
 * Registers one block entity type for each of the six battery tiers and gives each type an item
 * handler and an energy storage capability. The static holders are created when the class loads,
 * each through register, which only defers a builder; the matching block from
 * NorverixBatteriesModBlocks is read later, when the block entity registry is filled.
 * registerCapabilities then resolves every holder and binds the two capabilities per tier, so it
 * relies on both the blocks and these types already being registered when its event fires.
 */
package com.norverix.joshiicorpbatteries.init;

import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier0BlockEntity;
import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier1BlockEntity;
import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier2BlockEntity;
import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier3BlockEntity;
import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier4BlockEntity;
import com.norverix.joshiicorpbatteries.block.entity.NorveRixBigBatteryTier5BlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class NorverixBatteriesModBlockEntities {
	/**
	 * This namespace has to match the one used in NorverixBatteriesModBlocks, so that every
	 * block entity id lines up with the block of the same name.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "norverix_batteries");
	/**
	 * Each tier passes the same id as its block, its block holder and its block entity
	 * constructor; tier 3, for example, yields the type
	 * norverix_batteries:joshii_corp_big_battery_tier_3, tied to block
	 * JOSHII_CORP_BIG_BATTERY_TIER_3 and built by NorveRixBigBatteryTier3BlockEntity::new.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier0BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_0 = register("joshii_corp_big_battery_tier_0", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_0, NorveRixBigBatteryTier0BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier1BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_1 = register("joshii_corp_big_battery_tier_1", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_1, NorveRixBigBatteryTier1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier2BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_2 = register("joshii_corp_big_battery_tier_2", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_2, NorveRixBigBatteryTier2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier3BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_3 = register("joshii_corp_big_battery_tier_3", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_3, NorveRixBigBatteryTier3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier4BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_4 = register("joshii_corp_big_battery_tier_4", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_4, NorveRixBigBatteryTier4BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<NorveRixBigBatteryTier5BlockEntity>> JOSHII_CORP_BIG_BATTERY_TIER_5 = register("joshii_corp_big_battery_tier_5", NorverixBatteriesModBlocks.JOSHII_CORP_BIG_BATTERY_TIER_5, NorveRixBigBatteryTier5BlockEntity::new);

	/**
	 * Wraps the builder in a supplier so block.get() runs at registration time rather than at
	 * class load, when the block holder is still unbound. The built type names only the one given
	 * block as valid, and the null argument attaches no data-fixer type. The DeferredBlock fields
	 * from NorverixBatteriesModBlocks fit the DeferredHolder<Block, Block> parameter because
	 * DeferredBlock extends it.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Each .get() here needs its type to be registered before this event fires. SidedInvWrapper
	 * takes a WorldlyContainer, so each battery block entity class must implement it for these
	 * lambdas to compile. Likewise, getEnergyStorage must return something usable as the energy
	 * capability's storage.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// A fresh wrapper is made for each query and passes the queried side through.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_0.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		// The side is ignored, so all faces share one storage.
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_0.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
		// Tiers 1 to 5 repeat the tier 0 bindings exactly; a new tier needs both an item handler
		// line and an energy storage line here, or anything querying that block will find the
		// missing capability absent.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_1.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_1.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_2.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_2.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_3.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_3.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_4.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_4.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_5.get(),
				(blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, JOSHII_CORP_BIG_BATTERY_TIER_5.get(),
				(blockEntity, side) -> blockEntity.getEnergyStorage());
	}
}
