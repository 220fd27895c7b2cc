// Stand-in for PRDownloader's download listener.
package com.downloader;

public interface OnDownloadListener {
    void onError(DownloadError error);

    void onDownloadComplete();
}
