/*
 * Built once: the constructor inflates the wheel and buttons, and each set_String supplies a fresh
 * list and target, so one instance can serve several fields. Cancel only dismisses, leaving the
 * target as it was and calling no callback.
 */
package com.app.myn.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.myn.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Bottom wheel of choices; set_String shows it, and the picked item is written into the given
 * TextView before onClick gets its index.
 */
public class WheelDialog extends BottomDialog {
    private final WheelView wheelView;
    private List<String> items;
    private TextView target;
    private TwoClick onTwoClick;

    public WheelDialog(Activity activity) {
        super(activity);
        View inflate = View.inflate(activity, R.layout.dialog_dingwei, null);
        wheelView = inflate.findViewById(R.id.wheee);
        // Not cyclic, so the wheel stops at the first and last item.
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(0xFF333333);
        inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inflate.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses items and target from the latest set_String, which must come before OK is
                // pressed; the index refers to that list.
                int position = wheelView.getCurrentItem();
                target.setText(items.get(position));
                // The chosen text is drawn in c333333, replacing the colour the target had.
                target.setTextColor(ContextCompat.getColor(getContext(), R.color.c333333));
                dismiss();
                if (onTwoClick != null) {
                    onTwoClick.onClick(position);
                }
            }
        });
        setContentView(inflate);
    }

    public void setOnTwoClick(TwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface TwoClick {
        void onClick(int position);
    }

    /** Starts on the item that target already shows, else on the first. */
    public void set_String(List<String> items, TextView target) {
        this.items = items;
        this.target = target;
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
        // indexOf gives -1 for text that is not in the list, such as a prompt, and max raises that
        // to 0. With A, B and C and the target showing B, the wheel starts at 1.
        wheelView.setCurrentItem(Math.max(0, items.indexOf(target.getText().toString())));
        if (!isShowing()) {
            show();
        }
    }
}
