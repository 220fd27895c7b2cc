// Stand-in for PRDownloader's download error: what went wrong.
package g.c;

public final class a {
    public final Exception a;

    public a(Exception a) {
        this.a = a;
    }
}
