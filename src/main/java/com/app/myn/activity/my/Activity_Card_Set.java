/*
 * Reuses the whole two-tab card screen of Activity_Card_JiaoHuan and changes only the layout it
 * inflates. That layout must provide every view id the parent's initView looks up. Opening is
 * gated by FastClick, as in the parent.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;

import com.app.myn.R;
import com.app.myn.utils.FastClick;

/**
 * 名片夹: the card holder, the cards received and sent, in the tabs of the card exchange screen.
 */
public class Activity_Card_Set extends Activity_Card_JiaoHuan {
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, Activity_Card_Set.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_set;
    }
}
