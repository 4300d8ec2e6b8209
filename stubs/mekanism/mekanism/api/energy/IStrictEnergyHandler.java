// Stand-in for Mekanism's API (mekanism.api.energy.IStrictEnergyHandler): a small working replacement.
package mekanism.api.energy;

import mekanism.api.Action;
import mekanism.api.math.FloatingLong;

import org.jetbrains.annotations.NotNull;

public interface IStrictEnergyHandler {

    int getEnergyContainerCount();

    @NotNull FloatingLong getEnergy(int container);

    void setEnergy(int container, @NotNull FloatingLong energy);

    @NotNull FloatingLong getMaxEnergy(int container);

    @NotNull FloatingLong getNeededEnergy(int container);

    /** Returns the part of amount that was not accepted. */
    @NotNull FloatingLong insertEnergy(int container, @NotNull FloatingLong amount, @NotNull Action action);

    /** Returns the amount taken. */
    @NotNull FloatingLong extractEnergy(int container, @NotNull FloatingLong amount, @NotNull Action action);
}
