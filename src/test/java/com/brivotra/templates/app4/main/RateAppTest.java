/*
 * Checks the rating dialog on the instructions screen. rate() opens post 0, sets the given stars,
 * confirms, goes back and opens the post again, then returns the first dialog. Five stars must
 * start a view of the app's store page and must not show the dialog again. Three stars must start
 * nothing and must bring up a fresh, showing dialog.
 */
package com.brivotra.templates.app4.main;

import static com.brivotra.templates.app4.main.Screens.back;
import static com.brivotra.templates.app4.main.Screens.click;
import static com.brivotra.templates.app4.main.Screens.find;
import static com.brivotra.templates.app4.main.Screens.openPost;
import static com.brivotra.templates.app4.main.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    /**
     * JUnit creates a new test instance for each test method, so this initializer gives every test
     * its own started activity.
     */
    private final MainActivity activity = start();

    private Dialog rate(int stars) {
        openPost(activity, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first RatingBar is found by a depth-first walk of the dialog's view tree.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(stars);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        back(activity);
        // Reopening is what shows whether a second dialog is created: if none is, getLatestDialog
        // still returns the first.
        openPost(activity, 0);
        return dialog;
    }

    @Test
    public void fiveStarsOpenTheStoreAndTheDialogIsNotShownAgain() {
        Dialog dialog = rate(5);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=net.darksib.x.ray"), intent.getData());
        // assertSame passes only when the second visit created no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void threeStarsStartNothingAndTheDialogShowsAgain() {
        Dialog dialog = rate(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
