// Stand-in for SpinningWheelView's rotation timer: turns the wheel by degreesPerTick each tick and, when
// the time is up, hands the item under the pointer to the wheel's listener.
package com.adefruandta.spinningwheel;

import android.os.CountDownTimer;

public final class RotationTimer extends CountDownTimer {
    public float degreesPerTick;
    public SpinningWheelView wheel;

    public RotationTimer(long millis, long interval) {
        super(millis, interval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        wheel.rotate(degreesPerTick);
    }

    @Override
    public void onFinish() {
        wheel.rotating = false;
        if (wheel.resultPending && wheel.listener != null) {
            wheel.resultPending = false;
            wheel.listener.onStopRotation(wheel.getSelectedItem());
        }
    }
}
