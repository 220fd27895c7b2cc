/*
 * Inflates the fragment_game layout once and exposes its root, the spin button, the text1 and
 * text3 views and the SpinningWheelView as final fields, so a screen can read and update them
 * without further lookups.
 */
package com.brivotra.templates.app4.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import net.darksib.x.ray.R;

public final class FragmentGameBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton spin;

    @NonNull
    public final MaterialTextView text1;

    @NonNull
    public final MaterialTextView text3;

    @NonNull
    public final SpinningWheelView wheel;

    // text2 is accepted but not kept.
    public FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton spin,
                               @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
                               @NonNull MaterialTextView text3, @NonNull SpinningWheelView wheel) {
        this.rootView = rootView;
        this.spin = spin;
        this.text1 = text1;
        this.text3 = text3;
        this.wheel = wheel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is returned detached and
        // whoever uses it must attach it, for example by returning it from a fragment's
        // onCreateView.
        View root = inflater.inflate(R.layout.fragment_game, null, false);
        // findViewById returns null for an id the layout lacks, so every id looked up here, text2
        // included, must exist in fragment_game for the @NonNull fields to hold; the root must be
        // a ConstraintLayout or the cast throws.
        return new FragmentGameBinding((ConstraintLayout) root, root.findViewById(R.id.spin),
                root.findViewById(R.id.text1), root.findViewById(R.id.text2), root.findViewById(R.id.text3),
                root.findViewById(R.id.wheel));
    }

}
