// Stand-in for Minecraft 1.20.1 (net.minecraft.resources.ResourceLocation): a namespaced id.
package net.minecraft.resources;

/**
 * Skips Minecraft's check for invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
