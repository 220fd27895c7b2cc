package app.install;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.brivotra.templates.app4.main.InstallFragment;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import net.darksib.x.ray.R;

/**
 * Replaces the current dialog with the install dialog and rebinds the fragment's view fields to
 * its views.
 */
public final class ShowInstallDialogListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        // fragment.dialog must already be set; a null dialog throws before anything is inflated.
        AlertDialog alert = fragment.dialog;
        if (alert != null) {
            alert.dismiss();
            InstallFragment fragment = this.fragment;
            String name = fileName;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            LayoutInflater inflater = fragment.getLayoutInflater();
            View inflate = inflater.inflate(R.layout.alert_dialog_install, null, false);
            // i tracks the ID being looked up, so the exception below names the first view that is
            // missing.
            int i = R.id.alert_button;
            MaterialButton materialButton = inflate.findViewById(R.id.alert_button);
            if (materialButton != null) {
                i = R.id.alert_complete;
                MaterialTextView materialTextView = inflate.findViewById(R.id.alert_complete);
                if (materialTextView != null) {
                    i = R.id.alert_descr;
                    MaterialTextView materialTextView1 = inflate.findViewById(R.id.alert_descr);
                    if (materialTextView1 != null) {
                        i = R.id.alert_progress;
                        ProgressBar progressBar = inflate.findViewById(R.id.alert_progress);
                        if (progressBar != null) {
                            i = R.id.alert_title;
                            MaterialTextView materialTextView2 = inflate.findViewById(R.id.alert_title);
                            if (materialTextView2 != null) {
                                // The layout's root must be a ConstraintLayout for this cast.
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                // Later listeners read these fields, so they now act on this
                                // dialog's views, not the old ones.
                                fragment.progressBar = progressBar;
                                fragment.downloadButton = materialButton;
                                fragment.completeText = materialTextView;
                                Button button = fragment.downloadButton;
                                if (button != null) {
                                    button.setOnClickListener(new DelayedCompletionListener(fragment, name));
                                    builder.setView(layout);
                                    AlertDialog dialog = builder.create();
                                    // Stored so the next step can dismiss this dialog.
                                    fragment.dialog = dialog;
                                    dialog.show();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("downloadButton");
                                throw null;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; i holds that view's ID.
            String missingId = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    public ShowInstallDialogListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
