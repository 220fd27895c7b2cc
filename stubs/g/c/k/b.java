// Stand-in for PRDownloader's request queue: the requests under way by id, and their sequence.
package g.c.k;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b {
    private static final b INSTANCE = new b();

    public final Map<Integer, g.c.l.a> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b a() {
        return INSTANCE;
    }
}
