/*
 * Inflates fragment_install, whose root must be a FrameLayout, and keeps that root together with
 * the RecyclerView found under the id recycler.
 */
package com.brivotra.templates.app4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.darksib.x.ray.R;

public final class FragmentInstallBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    public FragmentInstallBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached until a caller attaches it; a missing
        // recycler id would give null.
        View root = inflater.inflate(R.layout.fragment_install, null, false);
        return new FragmentInstallBinding((FrameLayout) root, root.findViewById(R.id.recycler));
    }

}
