/*
 * Walks the app from launch. The home list must show exactly the two titles in order, the home
 * button must show GameFragment and back must return. Tapping the second row must open
 * InstructionsFragment with Post(1), and its install button must show InstallFragment listing the
 * post_1_links strings.
 */
package com.brivotra.templates.app4.main;

import static com.brivotra.templates.app4.main.Screens.back;
import static com.brivotra.templates.app4.main.Screens.click;
import static com.brivotra.templates.app4.main.Screens.openPost;
import static com.brivotra.templates.app4.main.Screens.rows;
import static com.brivotra.templates.app4.main.Screens.shown;
import static com.brivotra.templates.app4.main.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.install.InstructionsFragmentArgs;

import com.brivotra.templates.app4.Post;

import net.darksib.x.ray.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startReachesEveryScreen() {
        MainActivity activity = start();
        // rows reads only the children that are laid out, so this also requires both titles to fit
        // on screen.
        assertEquals(Arrays.asList("X-Ray Texture Pack", "X-Ray Ore Finder"),
                rows(activity.findViewById(R.id.list)));

        click(activity.findViewById(R.id.button));
        assertTrue(shown(activity) instanceof GameFragment);
        back(activity);

        InstructionsFragment instructions = openPost(activity, 1);
        // Post equality compares ids only, so a new Post(1) matches the one read back from the
        // arguments.
        assertEquals(new Post(1), InstructionsFragmentArgs.fromBundle(instructions.requireArguments()).post);
        click(activity.findViewById(R.id.install));
        InstallFragment install = (InstallFragment) shown(activity);
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.post_1_links)),
                rows(install.recycler));
    }
}
