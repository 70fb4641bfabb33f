/*
 * notifyDataChanged runs the rebuild that TagFlowLayout.setAdapter registers, and does nothing
 * before that.
 */
package com.app.myn.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Gives a TagFlowLayout one view per item. Keeps the caller's list itself, so
 * notifyDataChanged shows whatever the list holds at that moment.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    /** {@code mode}: passed by the callers (0, or 1 on the profile tab); no caller shows a use for it. */
    public TagAdapter(List<T> datas, int mode) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Does not handle a null list, but TagFlowLayout asks only for indexes below getCount, which
     * is 0 for a null list.
     */
    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /**
     * Holds one listener only, so giving the adapter to a second layout replaces the first
     * layout's rebuild.
     */
    void setOnDataChanged(Runnable r) {
        onDataChanged = r;
    }
}
