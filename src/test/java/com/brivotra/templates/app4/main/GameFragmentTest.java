/*
 * Plays the game screen through the real activity. The test opens it from the home button, spins
 * twice and checks that the spins-left text falls from 2 to 0 while the coin text adds up whatever
 * item each spin landed on. A third spin must be refused with the time toast and must not replace
 * the wheel's timer. After going back and reopening the screen, the total must still show, so the
 * coins outlive the fragment.
 */
package com.brivotra.templates.app4.main;

import static android.os.Looper.getMainLooper;
import static com.brivotra.templates.app4.main.Screens.back;
import static com.brivotra.templates.app4.main.Screens.click;
import static com.brivotra.templates.app4.main.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.adefruandta.spinningwheel.SpinningWheelView;

import net.darksib.x.ray.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void twoSpinsWinCoinsThatAreKept() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.button));
        assertEquals(activity.getString(R.string.game_text_1, 2), text(activity, R.id.text1));
        assertEquals(activity.getString(R.string.game_text_3, 0), text(activity, R.id.text3));

        int coins = 0;
        for (int spin = 1; spin <= 2; spin++) {
            click(activity.findViewById(R.id.spin));
            // Three seconds of looper time let the wheel's CountDownTimer run to its finish, which
            // reports the item under the pointer; that item is then recovered from the toast.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            String won = null;
            // The landing item is not known in advance, so toast_win is formatted with every wheel
            // item and compared to the latest toast; won stays null if none matches, and the
            // assertion message then shows the toast actually seen.
            for (String item : activity.getResources().getStringArray(R.array.wheel_items)) {
                if (activity.getString(R.string.toast_win, item).equals(ShadowToast.getTextOfLatestToast())) {
                    won = item;
                }
            }
            assertNotNull(ShadowToast.getTextOfLatestToast(), won);
            // Wheel items must parse as integers; for example, wins of 5 and then 10 make coins
            // 15, which text3 must show after the second spin.
            coins += Integer.parseInt(won);
            assertEquals(activity.getString(R.string.game_text_1, 2 - spin), text(activity, R.id.text1));
            assertEquals(activity.getString(R.string.game_text_3, coins), text(activity, R.id.text3));
        }

        SpinningWheelView wheel = activity.findViewById(R.id.wheel);
        // The timer is captured before the third spin so that assertSame afterwards proves the
        // refused spin started no new rotation.
        CountDownTimer timer = wheel.rotationTimer;
        click(activity.findViewById(R.id.spin));
        assertEquals(activity.getString(R.string.toast_time), ShadowToast.getTextOfLatestToast());
        assertSame(timer, wheel.rotationTimer);

        back(activity);
        click(activity.findViewById(R.id.button));
        assertEquals(activity.getString(R.string.game_text_3, coins), text(activity, R.id.text3));
    }
}
