// Stand-in for PRDownloader's executor supplier: the threads that downloads run on.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorSupplier {
    public final ExecutorService downloadTasks = Executors.newCachedThreadPool();
}
