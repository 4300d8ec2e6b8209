// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.common.capabilities.Capability): a named kind of handler.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
