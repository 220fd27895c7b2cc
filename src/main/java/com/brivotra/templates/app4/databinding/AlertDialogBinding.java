/*
 * Inflates the alert_dialog layout and keeps references to its root ConstraintLayout, progress
 * bar, button and completion text, so a caller reads them as fields instead of looking each one
 * up.
 */
package com.brivotra.templates.app4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.darksib.x.ray.R;

public final class AlertDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar alertProgress;

    @NonNull
    public final MaterialButton alertButton;

    @NonNull
    public final MaterialTextView alertComplete;

    public AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar alertProgress,
                              @NonNull MaterialButton alertButton, @NonNull MaterialTextView alertComplete) {
        this.rootView = rootView;
        this.alertProgress = alertProgress;
        this.alertButton = alertButton;
        this.alertComplete = alertComplete;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and its layout parameters are not
        // resolved against any container; the caller attaches getRoot() wherever it is shown.
        View root = inflater.inflate(R.layout.alert_dialog, null, false);
        // The root must be a ConstraintLayout or the cast throws ClassCastException, and
        // findViewById gives null for an id the layout lacks, so every one of the three ids must
        // exist for the @NonNull fields to hold.
        return new AlertDialogBinding((ConstraintLayout) root, root.findViewById(R.id.alert_progress),
                root.findViewById(R.id.alert_button), root.findViewById(R.id.alert_complete));
    }

}
