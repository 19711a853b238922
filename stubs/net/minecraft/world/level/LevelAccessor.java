// Stand-in for the game: what the mod's procedures are handed as the level.
package net.minecraft.world.level;

public interface LevelAccessor {
}
