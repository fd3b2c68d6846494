// Stand-in for Fabric API's FabricSpriteProvider (client particle v1): a plain host stand-in for the kwiaty mod.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
