// Stand-in for Forge 47 (Minecraft 1.20.1) (net.minecraftforge.network.NetworkHooks): opens a menu doing both sides' part in one
// process: the server menu from the provider, the position sent as extra data, the client menu
// built from it by the menu type, the two paired for data sync, and the registered screen opened.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int lastContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int containerId = lastContainerId % 100 + 1;
        lastContainerId = containerId;
        AbstractContainerMenu serverMenu = provider.m_7208_(containerId, player.getInventory(), player);
        if (serverMenu == null) return;
        FriendlyByteBuf extraData = new FriendlyByteBuf().writeBlockPos(pos);
        AbstractContainerMenu clientMenu = serverMenu.getType().create(containerId, player.getInventory(), extraData);
        serverMenu.pair(clientMenu);
        serverMenu.broadcastChanges();
        player.containerMenu = serverMenu;
        MenuScreens.open(clientMenu, player.getInventory(), provider.m_5446_());
    }
}
