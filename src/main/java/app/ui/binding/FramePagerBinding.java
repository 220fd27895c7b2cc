/*
 * Pairs a FrameLayout root with the ViewPager inside it. The class has no inflate or bind method,
 * so callers pass in views they have already found.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class FramePagerBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ViewPager pager;

    public FramePagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

}
