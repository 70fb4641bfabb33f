/*
 * A load-more footer for SmartRefreshLayout, built on ClassicsAbstract. It shows an arrow, a
 * progress image and a title that change with the layout's state. The constructor inflates the
 * layout and reads XML attributes for margins, sizes, drawables, colors, the finish duration, the
 * spinner style and seven texts. Each text falls back first to a static REFRESH_FOOTER_* value and
 * then to a built-in default. While the noMoreData flag set by setNoMoreData is true,
 * onStateChanged and onFinish leave the title alone, so the footer stays on the no-more-data text.
 */
package com.app.myn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.app.myn.R;
import com.app.myn.utils.LogE;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 经典底部控件
 */
public class My_ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {

    /**
     * These static overrides are copied in the constructor, so they only affect footers created
     * after they are assigned.
     */
    public static String REFRESH_FOOTER_PULLING = null;
    public static String REFRESH_FOOTER_RELEASE = null;
    public static String REFRESH_FOOTER_LOADING = null;
    public static String REFRESH_FOOTER_REFRESHING = null;
    public static String REFRESH_FOOTER_FINISH = null;
    public static String REFRESH_FOOTER_FAILED = null;
    public static String REFRESH_FOOTER_NOTHING = null;


    protected String pullUpText;
    protected String releaseText;
    protected String loadingText;
    protected String refreshingText;
    protected String finishText;
    protected String failedText;
    protected String noMoreDataText;

    /**
     * When true, the footer stays on the no-more-data text with the arrow hidden.
     */
    protected boolean noMoreData = false;

    /**
     * Passing null attrs means every text and size takes its default.
     */
    public My_ClassicsFooter(Context context) {
        this(context, null);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns how long the finish or failed text is kept on screen (mFinishDuration). It
        // returns 0 while noMoreData is true, so there is no finishing pause.
        super.onFinish(layout, success);
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        if (!noMoreData)
            switch (newState) {
                case None:
                    LogE.LogOne("None");
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullUpText);
                    // The arrow turns to 180 while pulling and back to 0 in ReleaseToLoad, so its
                    // direction tells the user when releasing will load.
                    arrowView.animate().rotation(180);
                    LogE.LogOne("PullUpToLoad");
                    break;
                case Loading:
                // Loading and LoadReleased share one branch, which hides the arrow and shows the
                // loading text.
                case LoadReleased:
                    LogE.LogOne("Loading");
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    LogE.LogOne("ReleaseToLoad");
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    LogE.LogOne("Refreshing");
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // It acts only when the flag changes, so repeated calls with the same value do not reset
        // the text. Clearing the flag restores the pull-up text and the arrow.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(noMoreDataText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullUpText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded to the base class only for the FixedBehind style; other styles
        // ignore this call.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    public My_ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout is inflated into this view. The base-class fields mArrowView, mProgressView
        // and mTitleText are then pointed at its children.
        View.inflate(context, R.layout.my_srl_classics_footer, this);

        ImageView arrowView = this.findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = this.findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        this.mTitleText = this.findViewById(R.id.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        // These casts require the layout to put the arrow and progress views inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The same margin attribute sets both the arrow and the progress view, with a default of
        // 20dp.
        lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the specific sizes, so it overrides them when both are
        // present. For example, an arrow size of 24dp with a drawable size of 18dp gives an 18dp
        // arrow.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The attribute is an index into SpinnerStyle.values; when it is absent, the current
        // style's ordinal keeps the style as it is.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xFF666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xFF666666);
            progressView.setImageDrawable(mProgressDrawable);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // getDimensionPixelSize returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(11)));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Every text follows the same order: the XML attribute, then the static REFRESH_FOOTER_*
        // value if it is not null, then the built-in Chinese default.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullUpText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            if (REFRESH_FOOTER_PULLING != null) {
                pullUpText = REFRESH_FOOTER_PULLING;
            } else {
                pullUpText = "上拉加载更多";
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            if (REFRESH_FOOTER_RELEASE != null) {
                releaseText = REFRESH_FOOTER_RELEASE;
            } else {
                releaseText = "释放立即加载";
            }
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            if (REFRESH_FOOTER_LOADING != null) {
                loadingText = REFRESH_FOOTER_LOADING;
            } else {
                loadingText = "正在加载...";
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            if (REFRESH_FOOTER_REFRESHING != null) {
                refreshingText = REFRESH_FOOTER_REFRESHING;
            } else {
                refreshingText = "正在刷新...";
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            if (REFRESH_FOOTER_FINISH != null) {
                finishText = REFRESH_FOOTER_FINISH;
            } else {
                finishText = "加载完成";
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            if (REFRESH_FOOTER_FAILED != null) {
                failedText = REFRESH_FOOTER_FAILED;
            } else {
                failedText = "加载失败";
            }
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            noMoreDataText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            if (REFRESH_FOOTER_NOTHING != null) {
                noMoreDataText = REFRESH_FOOTER_NOTHING;
            } else {
                noMoreDataText = "没有更多数据了";
            }
        }


        // The TypedArray is recycled only after the last attribute has been read from it.
        ta.recycle();

        progressView.animate().setInterpolator(null);
        // In a layout preview, the loading text shows with the arrow hidden. At runtime, the
        // pull-up text shows with the progress image hidden.
        this.mTitleText.setText(isInEditMode() ? loadingText : pullUpText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
}
