// Stand-in for SpinningWheelView's rotation timer: turns the wheel d by a degrees each tick and, when the
// time is up, hands the item under the pointer to the wheel's listener.
package g.a.a;

import android.os.CountDownTimer;

import com.adefruandta.spinningwheel.SpinningWheelView;

public final class b extends CountDownTimer {
    public float a;
    public SpinningWheelView d;

    public b(long millis, long interval) {
        super(millis, interval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        d.rotate(a);
    }

    @Override
    public void onFinish() {
        d.t = false;
        if (d.u && d.listener != null) {
            d.u = false;
            d.listener.a(d.getSelectedItem());
        }
    }
}
