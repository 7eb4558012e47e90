package com.TalteRia.idealB.mylibs;

import java.util.Random;

public class ConfigLibs {
    private static final Random random = new Random();

    // A random whole number between the two bounds, both included, in either order.
    public static int randomInt(int min, int max) {
        return Math.min(min, max) + random.nextInt(Math.abs(max - min) + 1);
    }
}
