// Stand-in for PRDownloader's executor supplier: the threads that downloads run on.
package g.c.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    public final ExecutorService a = Executors.newCachedThreadPool();
}
