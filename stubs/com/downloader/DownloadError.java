// Stand-in for PRDownloader's download error: what went wrong.
package com.downloader;

public final class DownloadError {
    public final Exception exception;

    public DownloadError(Exception exception) {
        this.exception = exception;
    }
}
