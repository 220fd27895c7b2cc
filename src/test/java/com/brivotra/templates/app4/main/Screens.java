/*
 * Every helper that acts idles the main looper afterwards, because Robolectric's paused looper
 * would otherwise hold back committed fragment transactions and layout, leaving shown and rows
 * looking at the old screen. await extends this to work that other threads post to the main
 * thread, such as download callbacks.
 */
package com.brivotra.templates.app4.main;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.darksib.x.ray.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// Drives the app as a user does: start it, read and click rows, go back.
final class Screens {

    static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are present on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> rows(RecyclerView list) {
        // Idling first lets the RecyclerView lay out; only laid-out rows are children, so rows
        // scrolled off screen are not read.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    static InstructionsFragment openPost(MainActivity activity, int id) {
        idle();
        // id is used as a child position, so it picks among the rows currently laid out; for
        // example, openPost(activity, 1) taps the second visible row.
        click(((RecyclerView) activity.findViewById(R.id.list)).getChildAt(id));
        return (InstructionsFragment) shown(activity);
    }

    // Lets the main thread handle what other threads post to it until the condition holds.
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. After that it returns quietly even if
        // the condition never held, and the caller's next assertion reports the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first in child order and returns the first view of the type, the
        // given view itself included, or null when there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
