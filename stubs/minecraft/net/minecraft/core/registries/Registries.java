// Stand-in for Minecraft 1.20.1 (net.minecraft.core.registries.Registries): the vanilla registry that Forge has no field for.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>("creative_mode_tab");
}
