/*
 * Equal bounds give that value. With reversed bounds (3, 1), 300 draws must produce exactly the
 * set {1, 2, 3}.
 */
package com.TalteRia.idealB.mylibs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class ConfigLibsTest {
    @Test
    public void randomIntStaysBetweenItsBoundsInEitherOrder() {
        assertEquals(4, ConfigLibs.randomInt(4, 4));
        Set<Integer> drawn = new TreeSet<>();
        for (int i = 0; i < 300; i++) {
            drawn.add(ConfigLibs.randomInt(3, 1));
        }
        assertEquals(Set.of(1, 2, 3), drawn);
    }
}
