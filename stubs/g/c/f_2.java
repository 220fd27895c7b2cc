// Stand-in for PRDownloader's request status.
package g.c;

public enum f_2 {
    QUEUED
}
