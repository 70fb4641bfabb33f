/*
 * Keeps its own copy of the items and shows them in an inner ViewPager, whose adapter inflates one
 * page per item from pageLayout. Callers fill the pages: an XBannerAdapter given to loadImage
 * fills pages already inflated and every later one. Auto-play is a Runnable that reposts itself on
 * a main-thread Handler. The playing flag lets it pause while the view is detached and resume when
 * it is attached again.
 */
package com.app.myn.view.My_XBanners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: one page per item, inflated from the given layout; turns the page by itself while
 * auto-play runs.
 */
public class My_XBanner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;

    private final ViewPager pager;
    /**
     * Main looper, so page turns run on the UI thread that owns the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<>();
    private int pageLayout;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean playing;

    /**
     * Moves one page forward and wraps, so with 3 items page 2 goes to 0. With 0 or 1 item it only
     * reposts itself, and it keeps ticking while playing.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            }
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public My_XBanner(Context context) {
        this(context, null);
    }

    public My_XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(@LayoutRes int layoutResId, List<?> models) {
        pageLayout = layoutResId;
        // The items are copied, so later changes to the caller's list appear only after another
        // setBannerData.
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        // Pages.getItemPosition answers POSITION_NONE, so every page is destroyed and re-inflated,
        // which also applies a new layout.
        pager.getAdapter().notifyDataSetChanged();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        // Pages already inflated get the adapter here. Each page's tag holds the index set in
        // instantiateItem, and the size check skips an index past the current data.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            int position = (Integer) page.getTag();
            if (position < data.size()) {
                adapter.loadBanner(this, data.get(position), page, position);
            }
        }
    }

    public void setPageTransformer(Transformer transformer) {
        // Default is plain sliding, which is what the ViewPager does without a transformer.
        pager.setPageTransformer(false, null);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoPlay() {
        // Clearing first stops repeated starts from queueing a second Runnable, which would turn
        // pages twice as often.
        stopAutoPlay();
        playing = true;
        handler.postDelayed(turn, AUTO_PLAY_MS);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posts but keeps playing set, so attaching again resumes auto-play;
        // stopAutoPlay clears the flag instead.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes with a fresh 3 s delay.
        if (playing) {
            startAutoPlay();
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(pageLayout, container, false);
            page.setTag(position);
            Object model = data.get(position);
            // model and position are captured now. The listener is read at tap time, so a listener
            // set later still applies.
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(My_XBanner.this, model, v, position);
                }
            });
            container.addView(page);
            // With no adapter yet, loadImage fills this page later.
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(My_XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(My_XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(My_XBanner banner, Object model, View view, int position);
    }
}
