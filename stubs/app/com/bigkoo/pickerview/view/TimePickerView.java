// Stand-in for Android-PickerView's TimePickerView (not served): a bottom dialog with one wheel per shown date field and 取消/确定.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Fields whose wheel is hidden keep the values of the date last set (now, by default), as the
 * library does.
 */
public class TimePickerView extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, boolean[] type, final OnTimeSelectListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xFF999999);
        final TextView submit = button(context, "确定", 0xFF007041);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                wheels[i] = new NumberPicker(context);
                wheels[i].setMinValue(RANGES[i][0]);
                wheels[i].setMaxValue(RANGES[i][1]);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(row);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = (Calendar) date.clone();
                picked.set(Calendar.DAY_OF_MONTH, 1);
                for (int i = 0; i < FIELDS.length; i++) {
                    int value = wheels[i] != null ? wheels[i].getValue() : valueOf(date, i);
                    if (FIELDS[i] == Calendar.MONTH) {
                        value--;
                    } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                        value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                    picked.set(FIELDS[i], value);
                }
                dismiss();
                // The library calls the listener before dismissing and hands it the view given to
                // show(View). This stub dismisses first and passes the 确定 button as the view.
                listener.onTimeSelect(picked.getTime(), submit);
            }
        });
        setDate(date);
    }

    /** Sets the date the wheels show. */
    public void setDate(Calendar calendar) {
        date.setTime(calendar.getTime());
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(valueOf(date, i));
            }
        }
    }

    private static int valueOf(Calendar c, int i) {
        return c.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
    }

    private static TextView button(Context context, String text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 32, 0, 32);
        return t;
    }
}
