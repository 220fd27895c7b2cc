// Stand-in for PRDownloader's download listener: a(error) when a download fails, b() when it is done.
package g.c;

public interface b {
    void a(a error);

    void b();
}
