/*
 * Click handler that replaces the fragment's current dialog with an install dialog inflated from
 * alert_dialog_install. It looks up five required child views. It then stores the progress bar,
 * button and completion text on the fragment fields that the other listeners read. It attaches
 * DelayedCompletionListener to the new button and keeps the shown dialog in fragment.dialog for
 * the next handler to dismiss. A missing child view throws NullPointerException naming its
 * resource.
 */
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

public final class ShowInstallDialogListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        // A previous dialog must already exist. It is dismissed, not reused, and a null one throws
        // before anything is inflated.
        AlertDialog alert = fragment.dialog;
        if (alert != null) {
            alert.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            LayoutInflater inflater = fragment.getLayoutInflater();
            // Inflated with no parent because the dialog, not a container, hosts the view.
            View content = inflater.inflate(R.layout.alert_dialog_install, null, false);
            // id always holds the view being looked up, so the error below names the first missing
            // one. For example, if alert_descr is absent, the chain stops with id equal to
            // R.id.alert_descr.
            int id = R.id.alert_button;
            MaterialButton alertButton = content.findViewById(R.id.alert_button);
            if (alertButton != null) {
                id = R.id.alert_complete;
                MaterialTextView completeText = content.findViewById(R.id.alert_complete);
                if (completeText != null) {
                    id = R.id.alert_descr;
                    MaterialTextView descrText = content.findViewById(R.id.alert_descr);
                    if (descrText != null) {
                        id = R.id.alert_progress;
                        ProgressBar progressBar = content.findViewById(R.id.alert_progress);
                        if (progressBar != null) {
                            id = R.id.alert_title;
                            MaterialTextView titleText = content.findViewById(R.id.alert_title);
                            // The description and title views are only checked for presence and
                            // are not used afterwards.
                            if (titleText != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) content;
                                // The fields must be set before the listener is attached, because
                                // DelayedCompletionListener reads them from the fragment on click.
                                fragment.progressBar = progressBar;
                                fragment.downloadButton = alertButton;
                                fragment.completeText = completeText;
                                Button button = fragment.downloadButton;
                                // downloadButton was just assigned a non-null button, so this
                                // branch is the one taken.
                                if (button != null) {
                                    button.setOnClickListener(new DelayedCompletionListener(fragment, fileName));
                                    builder.setView(layout);
                                    AlertDialog dialog = builder.create();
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
            // getResourceName returns the full "package:type/entry" name of the first missing
            // view.
            String missingId = content.getResources().getResourceName(id);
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
