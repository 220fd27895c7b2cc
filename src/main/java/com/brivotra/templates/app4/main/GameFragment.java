/*
 * Runs a spin-the-wheel coin game: the player gets a small number of spins, and each spin's landed
 * item is added to a coin balance kept in the activity's private preferences. onCreate loads the
 * saved balance before onViewCreated writes the spin count and balance into two text views. The
 * wheel's stop callback lowers the spin count, adds the result, refreshes both labels and saves
 * the balance again. The spin button starts a new rotation timer on the wheel, or shows a toast
 * once no spins remain. One lazily created view binding is shared by every method.
 */
package com.brivotra.templates.app4.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.adefruandta.spinningwheel.RotationTimer;
import com.adefruandta.spinningwheel.SpinningWheelView;
import com.brivotra.templates.app4.databinding.FragmentGameBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.darksib.x.ray.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameFragment extends Fragment {

    /**
     * Inflated on the first getValue() call, which is onCreateView; every later getBinding() call
     * reuses that same instance for the fragment's lifetime.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitializer());
    /**
     * Read from and written to the preference key "coins"; both places must use the same key.
     */
    public int coins;
    /**
     * Held only in this instance and never saved, so a new fragment starts with 2 spins again.
     */
    public int spinsLeft = 2;

    @Nullable
    @Override
    public View onCreateView(
        @NotNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        return getBinding().getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
        // Defaults to 0 when nothing was saved yet, and runs before onViewCreated so the label
        // shows the stored total.
        coins = preferences.getInt("coins", 0);
    }

    @Override
    public void onViewCreated(
        @NotNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        TextView textView1 = getBinding().text1;
        textView1.setText(
            getString(
                R.string.game_text_1,
                spinsLeft
            )
        );
        TextView textView3 = getBinding().text3;
        textView3.setText(
            getString(
                R.string.game_text_3,
                coins
            )
        );
        SpinningWheelView wheelView = getBinding().wheel;
        wheelView.setItems(R.array.wheel_items);
        wheelView.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
            @Override
            public void onStopRotation(@Nullable Object o) {
                // Example: landing on "50" with 100 coins and 2 spins shows the win toast with 50,
                // drops spinsLeft to 1 and raises coins to 150.
                String win = (String) o;
                Toast.makeText(
                    requireContext(),
                    getString(
                        R.string.toast_win,
                        win != null ? win : "0"
                    ),
                    Toast.LENGTH_LONG
                )
                    .show();
                spinsLeft -= 1;
                TextView textView1 = getBinding().text1;
                textView1.setText(
                    getString(
                        R.string.game_text_1,
                        spinsLeft
                    )
                );
                // A null result adds nothing, matching the "0" shown in the toast; otherwise the
                // item text is parsed as a decimal integer.
                coins += (o != null ? Integer.parseInt(win) : 0);
                TextView textView3 = getBinding().text3;
                textView3.setText(
                    getString(
                        R.string.game_text_3,
                        coins
                    )
                );
                // apply() saves in the background; the field already holds the new total, so the
                // labels do not wait for the save.
                SharedPreferences preferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("coins", coins);
                editor.apply();
            }

            @Override
            public void onRotation() { }
        });
        getBinding().spin.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // spinsLeft only drops in onStopRotation, so the count falls when a spin ends,
                    // not when it starts.
                    if (spinsLeft == 0) {
                        Toast.makeText(
                            requireContext(),
                            R.string.toast_time,
                            Toast.LENGTH_LONG
                        )
                            .show();
                    } else {
                        SpinningWheelView wheelView = getBinding().wheel;
                        // Start spinning: restart the wheel's rotation timer (3 s, ticking every 50 ms)
                        wheelView.rotating = true;
                        wheelView.resultPending = true;
                        CountDownTimer timer = wheelView.rotationTimer;
                        // Cancelling any running timer first keeps two timers from turning the
                        // wheel at once if the button is pressed mid-spin.
                        if (timer != null) {
                            timer.cancel();
                        }
                        RotationTimer rotationTimer = new RotationTimer(3000L, 50L);
                        // At 3000 ms with 50 ms intervals the timer ticks about 60 times, and each
                        // tick gets this step of 50.
                        rotationTimer.degreesPerTick = 50.0F;
                        rotationTimer.wheel = wheelView;
                        // The wheel keeps a reference to its timer, which is how the next click
                        // finds it and cancels it.
                        wheelView.rotationTimer = rotationTimer;
                        rotationTimer.start();
                    }
                }
            }
        );
    }

    private FragmentGameBinding getBinding() {
        return (FragmentGameBinding) binding.getValue();
    }

    final class BindingInitializer
        extends Lambda<FragmentGameBinding>
        implements Function0<FragmentGameBinding> {

        BindingInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final FragmentGameBinding invoke() {
            // Inflated with no parent view, and first run from onCreateView once the fragment is
            // attached.
            LayoutInflater layoutInflater = getLayoutInflater();
            return FragmentGameBinding.inflate(layoutInflater);
        }
    }
}
