/*
 * A ScrollView that reports its vertical offset to two optional listeners on every scroll change:
 * one receives 65 percent of the offset and the other the offset unchanged. Each setter replaces
 * the previous listener, and passing null stops that callback.
 */
package com.app.myn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import io.reactivex.annotations.NonNull;

import org.jetbrains.annotations.Nullable;

public class AnimationNestedScrollView extends ScrollView {

    private OnAnimationScrollChangeListener listener;
    private OnAnimationScrollChangeListeners listeners;

    public AnimationNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public AnimationNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the scroll first; the listeners then read getScrollY rather than
        // the t argument.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Scaled offset: scrolling to 200 px delivers 130.0.
            listener.onScrollChanged(getScrollY() * 0.65f);
        }
        if (listeners != null) {
            listeners.onScrollChangeds(getScrollY());
        }
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float scrollY);
    }

    public void setOnAnimationScrollListeners(OnAnimationScrollChangeListeners listeners) {
        this.listeners = listeners;
    }
    public interface OnAnimationScrollChangeListeners {
        void onScrollChangeds(float scrollY);
    }
}
