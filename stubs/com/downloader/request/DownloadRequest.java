// Stand-in for PRDownloader's download request.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Status;

public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int sequenceNumber;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public int downloadId;
    public Status status;

    /**
     * Copies url, dirPath, fileName; lacking PRDownloader's start(), nothing sets downloadId.
     */
    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
