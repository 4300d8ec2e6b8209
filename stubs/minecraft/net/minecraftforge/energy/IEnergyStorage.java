// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.energy.IEnergyStorage): Forge energy (FE) in ints.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    int receiveEnergy(int maxReceive, boolean simulate);

    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();

    int getMaxEnergyStored();

    boolean canExtract();

    boolean canReceive();
}
