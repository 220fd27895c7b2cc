// Stand-in for the rating dialog library: a RatingBar in an AlertDialog whose button hands the chosen
// whole stars to the listener.
package ratingdialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

public final class RatingDialog {

    public interface OnRatingListener {
        void onRating(int rating);
    }

    private final AlertDialog dialog;

    public RatingDialog(Context context, OnRatingListener listener) {
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog = new AlertDialog.Builder(context)
                .setView(frame)
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> listener.onRating((int) bar.getRating()))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
