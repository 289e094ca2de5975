/*
 * Keeps one shared holder: getInstance returns it while given the same File object and replaces it
 * otherwise.
 */
package com.prisaro.movie.shawshank;

import java.io.File;

/**
 * Holds the engine's cache directory (ShawshankSDK.getCache()).
 */
public class ShawshankCacheWrapper {

    private static ShawshankCacheWrapper instance;

    private final File cacheDir;

    private ShawshankCacheWrapper(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ShawshankCacheWrapper getInstance(File cacheDir) {
        // Compares references, so an equal path passed as another File object still creates a new
        // holder.
        if (instance == null || instance.cacheDir != cacheDir) {
            instance = new ShawshankCacheWrapper(cacheDir);
        }
        return instance;
    }
}
