/*
 * Adds spacing around the items of a RecyclerView that uses a LinearLayoutManager, with offsets
 * chosen by orientation. In a vertical list, every item gets leftRight on both sides and topBottom
 * above it, except the first when firstNeedTop is false, and the last item also gets topBottom
 * below it. In a horizontal list, every item gets topBottom above and below, no left offset, and a
 * right gap of leftRight except after the last item.
 */
package com.app.myn.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftRight; //左右最外层的间距
    private int topBottom; //上下之间的间距
    private boolean firstNeedTop;

    public SpaceItemDecoration(int leftRight, int topBottom, boolean firstNeedTop) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.firstNeedTop = firstNeedTop;
    }

    //一个通用的ItemDecoration
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The parent must use a LinearLayoutManager or a subclass of it, or this cast throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Comparing with getItemCount() - 1 singles out the last item; with 5 items, only
            // position 4 gets the bottom gap.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }

            // When firstNeedTop is false, position 0 sits flush at the top while every later item
            // gets topBottom above it.
            if (!firstNeedTop && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0;
            } else {
                outRect.top = topBottom;
            }

            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // The last item keeps the right offset that RecyclerView resets to 0, so the gaps fall
            // only between items.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            } else {
                outRect.right = leftRight;
            }


            outRect.top = topBottom;
            outRect.left = 0;
            outRect.bottom = topBottom;
        }


    }


}
