/*
 * Watches the JVM heap in the background and asks for a garbage collection when usage passes a
 * configured percentage. A static block builds a common Forge config holding the check interval
 * and the threshold. The constructor registers that config and subscribes setup to the mod event
 * bus. On common setup, a one-thread scheduler starts repeating checks at a fixed rate. Each check
 * compares used heap with the maximum heap and logs megabytes before and after System.gc().
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(RamCleaner.MODID)
public class RamCleaner {

    public static final String MODID = "furiamemory";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Configurações
    public static ForgeConfigSpec COMMON_CONFIG;
    /**
     * Allowed range is 10 to 3600 seconds, default 300; it is read only once in setup, so a later
     * change does not reschedule the running task.
     */
    public static ForgeConfigSpec.IntValue CHECK_INTERVAL_SECONDS;
    /**
     * Uses a 0 to 100 percentage scale, not a fraction; allowed range is 10.0 to 99.0.
     */
    public static ForgeConfigSpec.DoubleValue MEMORY_THRESHOLD; // Porcentagem (ex: 75%)

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("Configuracoes do Ram Cleaner").push("Geral");
        
        CHECK_INTERVAL_SECONDS = builder
                .comment("Intervalo de checagem em Segundos (Ex: 300 = 5 minutos)")
                .defineInRange("checkIntervalSeconds", 300, 10, 3600);

        MEMORY_THRESHOLD = builder
                .comment("Porcentagem de RAM usada para acionar a limpeza (Ex: 75.0 = 75%)")
                .defineInRange("memoryThreshold", 75.0, 10.0, 99.0);

        builder.pop();
        COMMON_CONFIG = builder.build();
    }

    /**
     * With a single thread, checks never run concurrently; a run that overruns delays the next
     * fixed-rate run instead of overlapping it.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    public RamCleaner() {
        // Registra a config para que o jogador possa alterar no arquivo
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG);

        // Adiciona o listener para quando o jogo carregar
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("[RamCleaner] Iniciando monitoramento de memoria em segundo plano...");
        
        // Agenda a tarefa para rodar em loop dependendo do tempo configurado
        scheduler.scheduleAtFixedRate(
            this::checkAndCleanMemory, 
            CHECK_INTERVAL_SECONDS.get(), 
            CHECK_INTERVAL_SECONDS.get(), 
            TimeUnit.SECONDS
        );
    }

    private void checkAndCleanMemory() {
        Runtime runtime = Runtime.getRuntime();
        // The maximum heap is the divisor, so the heap growing its committed size alone does not
        // raise the percentage.
        long maxMemory = runtime.maxMemory();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        
        // A memória realmente em uso (Total - Livre)
        long usedMemory = totalMemory - freeMemory;
        
        // Calcula a porcentagem baseada no limite máximo alocado (-Xmx)
        double usagePercentage = ((double) usedMemory / maxMemory) * 100.0;

        // Example: 3072 MB used of a 4096 MB maximum gives 75.0, which triggers at the default
        // threshold because the comparison is >=; the threshold is read on every run.
        if (usagePercentage >= MEMORY_THRESHOLD.get()) {
            LOGGER.info("[RamCleaner] Alerta: Uso de RAM atingiu {}%. Iniciando limpeza (Garbage Collector)...", String.format("%.2f", usagePercentage));
            
            // Medição antes da limpeza
            long beforeMB = usedMemory / (1024 * 1024);

            // Roda o coletor de lixo do Java
            System.gc();

            // Medição depois da limpeza
            long afterMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
            
            // Integer division truncates both figures to whole MB, and the freed amount can be
            // zero or negative because System.gc() is only a request.
            LOGGER.info("[RamCleaner] Limpeza concluida com sucesso! Liberou {} MB. RAM atual: {} MB.", 
                        (beforeMB - afterMB), afterMB);
        }
    }
}
