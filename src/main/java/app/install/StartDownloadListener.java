/*
 * Click handler that downloads fileName into the first app-specific external files directory,
 * saving it under the address's last path segment. It builds a request with
 * DownloadProgressListener and DownloadStateListener attached. It derives a stable id from
 * address, directory and name, registers the request in the library's shared queue and submits it
 * to the download executor. Progress and completion then return to the fragment through those two
 * listeners.
 */
package app.install;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.brivotra.templates.app4.main.InstallFragment;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StartDownloadListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        } else {
            // The bar is shown before any download work starts, so the click has visible feedback
            // at once.
            progressBar.setVisibility(View.VISIBLE);
        }
        String name = StringsKt.substringAfterLast(fileName, "/", fileName);
        Context context = fragment.requireContext();
        // Index 0 is the directory OpenFileDialogListener later rebuilds, so the path must stay in
        // step with it.
        File dir = context.getExternalFilesDirs(null)[0];
        String absolutePath = dir.getAbsolutePath();
        // The arguments are, in order, the source address, the target directory and the saved file
        // name.
        DownloadRequestBuilder requestBuilder = new DownloadRequestBuilder(fileName, absolutePath, name);
        DownloadRequest task = new DownloadRequest(requestBuilder);
        task.onProgressListener = new DownloadProgressListener(fragment);
        task.onDownloadListener = new DownloadStateListener(fragment, fileName);
        // The task id is the hash code of the MD5 hex digest of url, directory and file name.
        String separator = File.separator;
        // With File.separator "/", the key reads address/directory/name, so any change to one of
        // the three gives a different id.
        String key = new StringBuilder().append(task.url).append(separator).append(task.dirPath)
                .append(separator).append(task.fileName).toString();
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // An MD5 digest is 16 bytes, so the hex string holds 32 characters.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte value : digest) {
            int unsigned = value & 0xff;
            // Padding turns byte 0x0a into "0a" rather than "a", keeping each byte at exactly two
            // characters.
            if (unsigned < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(unsigned));
        }
        // String.hashCode folds the hex into an int. The same address, directory and name always
        // give the same id, so a repeat click replaces the earlier entry under that key.
        task.downloadId = hex.toString().hashCode();
        DownloadRequestQueue manager = DownloadRequestQueue.getInstance();
        manager.currentRequests.put(task.downloadId, task);
        // Registering and marking the task QUEUED before submitting means the queue already knows
        // it when the runnable starts.
        task.status = Status.QUEUED;
        // The shared atomic counter gives each request a higher sequence number than any before
        // it.
        task.sequenceNumber = manager.sequenceGenerator.incrementAndGet();
        Core.getInstance().executorSupplier.downloadTasks.submit(new DownloadRunnable(task));
    }

    public StartDownloadListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
