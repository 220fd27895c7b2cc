/*
 * Builds the home screen from a RelativeRecyclerBinding. It has a list of titles from the posts
 * string array, where tapping a title opens InstructionsFragment for the Post whose id is that
 * title's index, and a button that opens GameFragment. The static open method is the navigation
 * step shared with InstructionsFragment. It replaces whatever is in the container view and records
 * the change on the back stack, so pressing back returns to the previous screen.
 */
package com.brivotra.templates.app4.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.RelativeRecyclerBinding;

import com.brivotra.templates.app4.LinksAdapter;
import com.brivotra.templates.app4.Post;

import kotlin.Unit;

import net.darksib.x.ray.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.List;

public final class MainFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(
        @NotNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        RelativeRecyclerBinding binding = RelativeRecyclerBinding.inflate(inflater);
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.posts));
        binding.list.setAdapter(new LinksAdapter(requireContext(), titles, title -> {
            // indexOf returns the first match, so tapping the second title of ["A", "B"] opens
            // Post(1); if two titles were equal, both would map to the first one's id.
            open(this, InstructionsFragment.class, new Post(titles.indexOf(title)));
            // A Kotlin Function1 called from Java must return a value, and Unit.INSTANCE stands
            // for none.
            return Unit.INSTANCE;
        }));
        binding.button.setOnClickListener(view -> open(this, GameFragment.class, null));
        return binding.getRoot();
    }

    // Replaces the shown screen, keeping the step on the back stack; a screen that takes a post gets it as "post".
    static void open(Fragment from, Class<? extends Fragment> screen, @Nullable Post post) {
        Bundle args = new Bundle();
        args.putSerializable("post", post);
        from.getParentFragmentManager().beginTransaction()
            .replace(R.id.container, screen, post != null ? args : null)
            .addToBackStack(null)
            .commit();
    }
}
