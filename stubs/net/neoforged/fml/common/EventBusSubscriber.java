// Stand-in for the game: marks a class whose static @SubscribeEvent methods the loader registers on the mod bus.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
}
