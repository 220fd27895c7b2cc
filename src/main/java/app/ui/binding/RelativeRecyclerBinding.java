package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RelativeRecyclerBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView list;

    public RelativeRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
                                   @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.button = button;
        this.list = list;
    }

}
