/*
 * Click handler for the download button in the install dialog. It shows the fragment's progress
 * bar at once, then two seconds later on the main thread hides it, shows the completion text,
 * relabels the button with the "open" string and replaces the button's click handler with
 * ShowOpenDialogListener for the same file. Every widget is read from fields on the fragment,
 * which ShowInstallDialogListener fills before attaching this listener. A null field throws
 * Kotlin's UninitializedPropertyAccessException.
 */
package app.install;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotra.templates.app4.main.InstallFragment;

import kotlin.jvm.internal.Intrinsics;

import net.darksib.x.ray.R;

public final class DelayedCompletionListener implements View.OnClickListener {

    /**
     * Its widget fields are read at click time and read again inside the delayed runnable, so the
     * runnable acts on whatever views the fragment holds after the delay.
     */
    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            // Posting to the main looper keeps the view changes on the UI thread. The delay is
            // 2000 ms, during which only the progress bar is visible.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ProgressBar bar = fragment.progressBar;
                    if (bar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lineBar");
                        throw null;
                    }
                    bar.setVisibility(View.GONE);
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
                    button.setText(fragment.getResources().getString(R.string.open));
                    Button button2 = fragment.downloadButton;
                    if (button2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadButton");
                        throw null;
                    }
                    // Swapping the listener means a second click on the same button opens the open
                    // dialog instead of starting another two-second delay.
                    button2.setOnClickListener(new ShowOpenDialogListener(fragment, fileName));
                }
            }, 2000L);
        } else {
            // The Kotlin helper always throws, so the following throw null only ends the branch
            // for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("lineBar");
            throw null;
        }
    }

    public DelayedCompletionListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
