// Stand-in for PRDownloader's download request.
package g.c.l;

public final class a {
    public final String a_4;
    public final String b_3;
    public final String c;
    public int d;
    public g.c.c j;
    public g.c.b k;
    public int l;
    public g.c.f_2 m;

    public a(d_2 builder) {
        a_4 = builder.url;
        b_3 = builder.dirPath;
        c = builder.fileName;
    }
}
