// Stand-in for Mekanism (mekanism.common.capabilities.Capabilities): a small working replacement.
package mekanism.common.capabilities;

import mekanism.api.energy.IStrictEnergyHandler;

import net.minecraftforge.common.capabilities.Capability;

public final class Capabilities {

    public static final Capability<IStrictEnergyHandler> STRICT_ENERGY = new Capability<>("mekanism:strict_energy");

    private Capabilities() {
    }
}
