/*
 * View binding for the relative_recycler layout. inflate builds the layout without a parent, finds
 * its button and list by id, and getRoot returns the root for use as a content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.darksib.x.ray.R;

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

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container; the
        // caller attaches the view.
        View root = inflater.inflate(R.layout.relative_recycler, null, false);
        // The root must be a RelativeLayout or the cast throws. The two children are looked up by
        // id without a null check.
        return new RelativeRecyclerBinding((RelativeLayout) root, root.findViewById(R.id.button),
                root.findViewById(R.id.list));
    }

}
