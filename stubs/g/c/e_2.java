// Stand-in for PRDownloader's progress: bytes so far and total bytes (-1 when the server does not say).
package g.c;

public final class e_2 {
    public final long a_4;
    public final long b;

    public e_2(long a_4, long b) {
        this.a_4 = a_4;
        this.b = b;
    }
}
