// Stand-in for Minecraft 1.20.1 (net.minecraft.network.Connection): no network in the stand-in host.
package net.minecraft.network;

public class Connection {
}
