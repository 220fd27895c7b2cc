/*
 * Completion and error callbacks for a download started by StartDownloadListener. On success it
 * hides the progress bar, shows the completion text, relabels the download button with the "close"
 * string and rebinds the button to ShowInstallDialogListener, so the next click opens the install
 * dialog for the same file. An error is only logged with its exception, and the widgets are left
 * as they were.
 */
package app.install;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivotra.templates.app4.main.InstallFragment;
import com.downloader.DownloadError;
import com.downloader.OnDownloadListener;

import kotlin.jvm.internal.Intrinsics;

import net.darksib.x.ray.R;

public final class DownloadStateListener implements OnDownloadListener {

    public final InstallFragment fragment;
    /**
     * The address the download was requested from, passed unchanged to the next click handler.
     */
    public final String fileName;

    @Override
    public void onError(DownloadError error) {
        // A null error is logged as "download error null" rather than throwing.
        Log.d("KEK", "download error " + (error != null ? error.exception : null));
    }


    @Override
    public void onDownloadComplete() {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
        // INVISIBLE keeps the bar's layout space, unlike the GONE used by
        // DelayedCompletionListener.
        progressBar.setVisibility(View.INVISIBLE);
        TextView completeText = fragment.completeText;
        if (completeText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("completedText");
            throw null;
        }
        completeText.setVisibility(View.VISIBLE);
        Button button = fragment.downloadButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadButton");
            throw null;
        }
        button.setText(fragment.getResources().getString(R.string.close));
        Button button2 = fragment.downloadButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadButton");
            throw null;
        }
        // Each completion installs a new listener object, which replaces the handler set when the
        // download started.
        button2.setOnClickListener(new ShowInstallDialogListener(fragment, fileName));
    }

    public DownloadStateListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
