// Stand-in for Minecraft 1.20.1 (net.minecraft.world.InteractionResult).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    /** The client swings the arm; the server consumes the click. */
    public static InteractionResult m_19078_(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
