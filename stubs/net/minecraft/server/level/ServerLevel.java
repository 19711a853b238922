// Stand-in for the game: the level that runs game ticks.
package net.minecraft.server.level;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final RandomSource random = RandomSource.create();

	/**
	 * Runs only the block ticks that are due and ignores hasTimeLeft, unlike the game's full tick.
	 */
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		List<BlockPos> due = blockTicks.entrySet().stream().filter(tick -> tick.getValue() <= gameTime).map(Map.Entry::getKey).toList();
		due.forEach(blockTicks::remove);
		due.forEach(pos -> getBlockState(pos).tick(this, pos, random));
	}
}
