// Stand-in for the SpinningWheelView library: draws its items as sectors of a wheel under a pointer at the
// top, and turns.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class SpinningWheelView extends View {

    public interface OnRotationListener {
        void onStopRotation(Object item);

        void onRotation();
    }

    public boolean rotating;
    public boolean resultPending;
    public CountDownTimer rotationTimer;
    public OnRotationListener listener;
    private String[] items = new String[0];
    private float angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener listener) {
        this.listener = listener;
    }

    public void rotate(float degrees) {
        angle = (angle + degrees) % 360;
        invalidate();
        if (listener != null) {
            listener.onRotation();
        }
    }

    // Item i spans [angle + i * sweep, angle + (i + 1) * sweep) clockwise from the pointer.
    public String getSelectedItem() {
        return items[(int) (((360 - angle) % 360) / (360f / items.length))];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float sweep = 360f / items.length;
        RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);
        for (int i = 0; i < items.length; i++) {
            float start = angle + i * sweep - 90;
            paint.setColor(Color.HSVToColor(new float[] {i * sweep, 0.5f, 0.95f}));
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.BLACK);
            canvas.drawText(items[i], x + (float) Math.cos(middle) * radius * 0.7f,
                    y + (float) Math.sin(middle) * radius * 0.7f, paint);
        }
        Path pointer = new Path();
        pointer.moveTo(x - radius / 10, y - radius);
        pointer.lineTo(x + radius / 10, y - radius);
        pointer.lineTo(x, y - radius * 0.8f);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }
}
