// Stand-in for PRDownloader's core: holds the executors.
package g.c.g;

public final class a {
    private static final a INSTANCE = new a();

    public final b a = new b();

    public static a a() {
        return INSTANCE;
    }
}
