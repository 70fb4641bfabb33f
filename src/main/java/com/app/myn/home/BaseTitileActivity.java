/*
 * Wraps every subclass layout in activity_base_title: the overridden setContentView inflates the
 * frame, finds the bar, the title text and the back button, then inflates the subclass layout into
 * title_content. The views are found only there, so setTitle before setContentView changes nothing
 * visible, and setTitleColors before it throws because titleBar is still null.
 */
package com.app.myn.home;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.myn.R;

/**
 * A screen under a title bar with a back button: setContentView puts the layout below the bar,
 * setTitle writes the bar's title and setTitleColors("#RRGGBB") colours the bar.
 */
public class BaseTitileActivity extends AppCompatActivity {
    View titleBar;
    TextView titleText;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_title);
        titleBar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.homt_title);
        findViewById(R.id.click_back).setOnClickListener(v -> finish());
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.title_content), true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as one
     * without the leading #.
     */
    public void setTitleColors(String color) {
        titleBar.setBackgroundColor(Color.parseColor(color));
    }
}
