// Substituto simples da anotacao @Mod do Forge.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
