// Substituto simples do FMLJavaModLoadingContext do Forge, com a partida que carrega o mod.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class FMLJavaModLoadingContext {

    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final EventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public EventBus getModEventBus() { return modEventBus; }

    public static class EventBus {
        private final List<Consumer<FMLCommonSetupEvent>> listeners = new ArrayList<>();

        /**
         * Takes only setup listeners, unlike Forge's bus, which accepts any event.
         */
        public void addListener(Consumer<FMLCommonSetupEvent> listener) { listeners.add(listener); }
    }

    // Como o Forge: constroi a classe @Mod de args[0] e dispara o setup comum
    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getDeclaredConstructor().newInstance();
        FMLCommonSetupEvent event = new FMLCommonSetupEvent();
        INSTANCE.modEventBus.listeners.forEach(listener -> listener.accept(event));
    }
}
