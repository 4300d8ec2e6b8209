// Stand-in for Minecraft 1.20.1 (net.minecraft.network.FriendlyByteBuf): the extra data sent with a menu, read in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        ints.add(pos.x());
        ints.add(pos.y());
        ints.add(pos.z());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(ints.remove(), ints.remove(), ints.remove());
    }
}
