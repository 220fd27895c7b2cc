/*
 * Handles the rating chosen in InstructionsFragment's rating dialog. A rating of 4 or more opens
 * this app's store listing, first through the market scheme and then through the store's web page
 * if no activity accepts that. It then saves a "rated" flag in the activity's private preferences.
 * Lower ratings change nothing, so the flag stays unset.
 */
package app.install;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivotra.templates.app4.main.InstructionsFragment;

import net.darksib.x.ray.R;

import ratingdialog.RatingDialog;

public final class RateAppListener implements RatingDialog.OnRatingListener {

    public final InstructionsFragment fragment;

    public RateAppListener(InstructionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRating(int rating) {
        // 4 and 5 pass the check, and 3 or below returns without any action.
        if (rating >= 4) {
            try {
                Activity activity = fragment.getActivity();
                // If the fragment is detached, getActivity is null and the id becomes the text
                // "null".
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + (activity != null ? activity.getPackageName() : null))));
            } catch (ActivityNotFoundException e) {
                // The fallback has no try around it, so its ActivityNotFoundException propagates
                // and the flag below is not saved.
                Activity activity = fragment.getActivity();
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + (activity != null ? activity.getPackageName() : null))));
            }
            SharedPreferences.Editor sharedPrefsEditor = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit();
            sharedPrefsEditor.putBoolean(fragment.getString(R.string.saved_rate), true);
            // apply commits in memory now and writes to disk in the background.
            sharedPrefsEditor.apply();
        }
    }

}
