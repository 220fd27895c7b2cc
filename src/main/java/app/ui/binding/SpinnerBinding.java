/*
 * Holds the ConstraintLayout root and the SpinKitView spinner of a loading view. The constructor
 * also takes a card and a text view but stores neither, so only the root and the spinner are
 * reachable afterwards.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class SpinnerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SpinKitView spinner;

    public SpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView alertCard,
                          @NonNull MaterialTextView alertDescr, @NonNull SpinKitView spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

}
