package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class WheelLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView completeText;

    @NonNull
    public final MaterialTextView descrText;

    @NonNull
    public final SpinningWheelView wheel;

    // otherText is accepted but not kept.
    public WheelLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
                              @NonNull MaterialTextView completeText, @NonNull MaterialTextView otherText,
                              @NonNull MaterialTextView descrText, @NonNull SpinningWheelView wheel) {
        this.rootView = rootView;
        this.button = button;
        this.completeText = completeText;
        this.descrText = descrText;
        this.wheel = wheel;
    }

}
