/*
 * Paints the card in onDraw, which runs before the children are drawn, so the content sits on the
 * card. The constructor's fixed padding leaves room for the shadow and replaces any padding set in
 * XML.
 */
package com.app.myn.view.ShadowLayouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Wraps its content in a white rounded card with a soft grey shadow around it.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float radius;
    private final float shadow;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        shadow = 4 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 2, 0x33000000);
        // Before API 28, hardware rendering does not draw shadow layers on shapes, hence the
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        // A ViewGroup skips onDraw unless this is cleared.
        setWillNotDraw(false);
        // At density 2 the shadow blurs 8 px and drops 4 px, so 12 px of padding keeps its lower
        // edge inside the view.
        int pad = (int) (shadow * 1.5f);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(card, radius, radius, paint);
        super.onDraw(canvas);
    }
}
