package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 重写FrameLayout，实现其回调方法
 * 并设计一个接口，让外部的地方可以设监听器动态的监听滑动事件
 */
public class ObservableFrameLayout extends FrameLayout {

    public ObservableFrameLayout(final Context context) {
        super(context);
    }

    public ObservableFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the view system when the scroll position of this view changes.
     *
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        // Super runs first so the view's own scroll handling finishes before the listener sees the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    /**
     * One listener at a time; setting another replaces it, and null stops callbacks.
     */
    public OnScrollChangedListener scrollListener;

    public void setOnScrollChangedListener(final OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollChangedListener {
        /**
         * Gets the same four values as onScrollChanged, new positions before old.
         */
        void onScrollChanged2(final int l, final int t, final int oldl, final int oldt);
    }
}
