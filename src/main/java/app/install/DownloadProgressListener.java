/*
 * Forwards the downloader library's progress callbacks to the fragment's progress bar. Each call
 * sets the bar's maximum to the total byte count and its position to the bytes received so far.
 */
package app.install;

import android.widget.ProgressBar;

import com.brivotra.templates.app4.main.InstallFragment;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressListener implements OnProgressListener {

    public final InstallFragment fragment;

    @Override
    public final void onProgress(Progress progress) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
        // Maximum and position come from the same callback, so a 400,000-byte download at 100,000
        // bytes shows a quarter-full bar. Both long counts are narrowed to int.
        progressBar.setMax((int) progress.totalBytes);
        ProgressBar progressBar2 = fragment.progressBar;
        if (progressBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
        progressBar2.setProgress((int) progress.currentBytes);
    }

    public DownloadProgressListener(InstallFragment fragment) {
        this.fragment = fragment;
    }

}
