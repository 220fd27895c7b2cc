/*
 * Creates the activity and sets the activity_main layout as its content, after the superclass has
 * restored any saved state.
 */
package com.brivotra.templates.app4.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.darksib.x.ray.R;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
    }
}
