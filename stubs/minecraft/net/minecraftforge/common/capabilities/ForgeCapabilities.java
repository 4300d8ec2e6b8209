// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.common.capabilities.ForgeCapabilities).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

/**
 * Two capability keys, each built here from a plain name.
 */
public class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("forge:energy");
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("forge:item_handler");
}
