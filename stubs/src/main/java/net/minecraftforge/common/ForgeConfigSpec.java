// Substituto simples do ForgeConfigSpec do Forge: os valores ficam em memoria, sem arquivo.
package net.minecraftforge.common;

public class ForgeConfigSpec {

    public static class Builder {
        public Builder comment(String comment) { return this; }
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }

        /**
         * This stub ignores min and max, so no value is range-checked, unlike Forge, which checks
         * config file values against them.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(defaultValue);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue);
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        // Como o jogador ao editar o arquivo de config
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Integer value) { super(value); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Double value) { super(value); }
    }
}
