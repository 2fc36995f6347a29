// Substituto simples do FMLCommonSetupEvent do Forge.
package net.minecraftforge.fml.event.lifecycle;

/**
 * Empty, unlike Forge's event, which offers enqueueWork.
 */
public class FMLCommonSetupEvent {
}
