// Substituto simples do ModLoadingContext do Forge.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() { return INSTANCE; }

    // O arquivo de config e trabalho do Forge: aqui nada e guardado
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { }
}
