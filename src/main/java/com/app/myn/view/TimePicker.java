/*
 * pvTimestart stays null until getTimePickerView runs, so that call must come first. The listener
 * is read only when a date is confirmed, so setOnTime can come before or after it.
 */
package com.app.myn.view;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

/**
 * A year-month picker: getTimePickerView builds pvTimestart, and a confirmed date goes to the
 * onTime set with setOnTime.
 */
public class TimePicker {
    public TimePickerView pvTimestart;
    private onTime onTime;

    public void getTimePickerView(Activity activity) {
        // setType's flags are year, month, day, hours, minutes and seconds, so only the year and
        // month wheels show.
        pvTimestart = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onTime != null) {
                    onTime.On_TiemData(date);
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
    }

    public void setOnTime(onTime onTime) {
        this.onTime = onTime;
    }

    public interface onTime {
        void On_TiemData(Date date);
    }
}
