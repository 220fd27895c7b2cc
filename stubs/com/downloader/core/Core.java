// Stand-in for PRDownloader's core: holds the executors.
package com.downloader.core;

public final class Core {
    private static final Core INSTANCE = new Core();

    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }
}
