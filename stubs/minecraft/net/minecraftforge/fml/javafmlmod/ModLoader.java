// Stand-in for Forge 47 (Minecraft 1.20.1): the host's part in loading a @Mod, once per run: checks its id against
// META-INF/mods.toml, loads its English texts, constructs it, fires the register events and then
// the setup events, running the work they queued.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();

    private ModLoader() {
    }

    public static synchronized Object load(Class<?> modClass) throws ReflectiveOperationException, IOException {
        Object loaded = LOADED.get(modClass);
        if (loaded != null) return loaded;
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " has no @Mod");
        try (InputStream in = modClass.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
            String toml = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\"").matcher(toml).find()) {
                throw new IllegalStateException("META-INF/mods.toml declares no mod " + mod.value());
            }
        }
        Language.load(mod.value());
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        Object instance = modClass.getConstructor().newInstance();
        // Only these five registries get a RegisterEvent here, while Forge fires one for every
        // registry.
        List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, Registries.f_279569_).forEach(registry -> bus.post(new RegisterEvent(registry)));
        // Client setup fires here even without a client, while Forge fires it only on the physical
        // client.
        for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
            bus.post(event);
            event.runQueuedWork();
        }
        LOADED.put(modClass, instance);
        return instance;
    }
}
