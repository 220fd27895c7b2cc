/*
 * Builds the instructions screen for one post. It reads the post from the fragment arguments and
 * wires the install button to open InstallFragment with that same post through MainFragment.open.
 * Every time the view is created it also shows a RatingDialog, unless the saved_rate preference is
 * already true.
 */
package com.brivotra.templates.app4.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.install.InstructionsFragmentArgs;
import app.install.RateAppListener;

import com.brivotra.templates.app4.Post;

import net.darksib.x.ray.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ratingdialog.RatingDialog;

public final class InstructionsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(
        @NotNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_instructions, container, false);
        // requireArguments throws when no arguments were set, and ArgsTest shows that the reader
        // refuses a missing or null post, so this screen can only be opened with a non-null post.
        Post post = InstructionsFragmentArgs.fromBundle(requireArguments()).post;
        view.findViewById(R.id.install).setOnClickListener(button -> MainFragment.open(this, InstallFragment.class, post));
        // Reads the activity's preferences with a default of false, so the dialog appears on a
        // first visit; RateAppTest shows that five stars stop it from reappearing and three stars
        // do not.
        if (!requireActivity().getPreferences(Context.MODE_PRIVATE).getBoolean(getString(R.string.saved_rate), false)) {
            new RatingDialog(requireContext(), new RateAppListener(this)).show();
        }
        return view;
    }
}
