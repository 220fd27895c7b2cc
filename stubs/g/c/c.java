// Stand-in for PRDownloader's progress listener.
package g.c;

public interface c {
    void a(e_2 progress);
}
