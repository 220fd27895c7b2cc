/*
 * Click handler installed by DelayedCompletionListener. It dismisses the fragment's current dialog
 * and shows a plain dialog with a title and message, whose positive button runs
 * OpenFileDialogListener for the same file.
 */
package app.install;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.brivotra.templates.app4.main.InstallFragment;

import kotlin.jvm.internal.Intrinsics;

import net.darksib.x.ray.R;

public final class ShowOpenDialogListener implements View.OnClickListener {

    public final InstallFragment fragment;
    public final String fileName;

    @Override
    public final void onClick(@Nullable View view) {
        AlertDialog dialog = fragment.dialog;
        // fragment.dialog is set by ShowInstallDialogListener. If it was never set, this throws
        // instead of building the new dialog.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle(R.string.open_title);
        builder.setMessage(R.string.open_descr);
        OpenFileDialogListener listener = new OpenFileDialogListener(fragment, fileName);
        builder.setPositiveButton(R.string.open_positive, listener);
        // The new dialog is not stored in fragment.dialog, so that field still refers to the
        // dismissed install dialog.
        builder.create().show();
    }

    public ShowOpenDialogListener(InstallFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

}
