/*
 * Runs aapt on target/world.ap_ and asserts that every field of R's nested classes, except
 * styleable, appears in the dump under its own name and id.
 */
package com.obmetra.world;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsPackagedUnderItsName() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/world.ap_").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) continue;
            for (Field id : type.getFields()) {
                String name = type.getSimpleName() + "/" + id.getName();
                // Style names in the dump use dots where R fields use underscores, so
                // style/Theme_Light becomes style/Theme.Light.
                if (type == R.style.class) name = name.replace('_', '.');
                // The id is padded to eight hex digits, e.g. 0x7f0a0001.
                String line = String.format("resource 0x%08x com.obmetra.world:%s:", id.getInt(null), name);
                assertTrue(line, table.contains(line));
            }
        }
    }
}
