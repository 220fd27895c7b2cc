// Stand-in for PRDownloader's download task: fetches the request's URL into dirPath/fileName and
// reports the progress and the end to the request's listeners on the main thread.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.DownloadError;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRunnable implements Runnable {
    public final DownloadRequest request;

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            long total = connection.getContentLengthLong();
            new File(request.dirPath).mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(request.dirPath, request.fileName))) {
                byte[] buffer = new byte[8192];
                long done = 0;
                // Once started, this loop reads to the end: a request here cannot be paused or
                // cancelled mid-download, unlike PRDownloader, which checks the request's status
                // while reading.
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    done += n;
                    Progress progress = new Progress(done, total);
                    main.post(() -> request.onProgressListener.onProgress(progress));
                }
            }
            main.post(() -> request.onDownloadListener.onDownloadComplete());
        } catch (IOException e) {
            main.post(() -> request.onDownloadListener.onError(new DownloadError(e)));
        } finally {
            DownloadRequestQueue.getInstance().currentRequests.remove(request.downloadId);
        }
    }
}
