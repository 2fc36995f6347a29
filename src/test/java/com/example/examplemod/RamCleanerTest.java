/*
 * Loads RamCleaner through the stub loader's main, which builds the class and fires common setup,
 * then waits and asserts that the success message reached standard error.
 */
package com.example.examplemod;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.Test;

public class RamCleanerTest {

    @Test
    public void limpaMemoriaAoPassarDoLimite() throws Exception {
        // Minimos da config, como no arquivo do jogador
        RamCleaner.CHECK_INTERVAL_SECONDS.set(10);
        RamCleaner.MEMORY_THRESHOLD.set(10.0);

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Redirected before loading so that anything written to System.err lands in the buffer
        // checked at the end.
        System.setErr(new PrintStream(log, true));
        byte[] carga = new byte[(int) (Runtime.getRuntime().maxMemory() / 5)];

        FMLJavaModLoadingContext.main(new String[] {RamCleaner.class.getName()});
        // Twelve seconds outlasts the ten-second interval set above.
        Thread.sleep(12000);

        assertTrue(log.toString(), log.toString().contains("Limpeza concluida com sucesso!"));
        assertTrue(carga.length > 0); // mantem a carga viva ate aqui
    }
}
