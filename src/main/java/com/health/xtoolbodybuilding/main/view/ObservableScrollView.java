/*
 * ScrollView that reports every change of scroll position to one optional listener, passing itself
 * along with the new and old offsets.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 重写ScrollView，实现其回调方法
 * 并设计一个接口，让外部的地方可以设监听器动态的监听滑动事件
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollViewListener scrollViewListener = null;


    /**
     * Calls super first so the ScrollView's own handling runs, then forwards the same four
     * offsets. With no listener set, this override adds nothing.
     */
    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged3(this, l, t, oldl, oldt);
        }
    }

    /**
     * 设置滚动接口
     *
     * @param scrollViewListener
     */
    public void setScrollViewListener(OnScrollViewListener scrollViewListener) {
        // Holds a single listener: a later call replaces the earlier one, and passing null stops
        // the callbacks.
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 滚动的回调接口
     */
    public interface OnScrollViewListener {
        /**
         * 回调方法，返回ObservableScrollView滑动的距离
         *
         * @param scrollView
         * @param x          scrollView中滑动的距离的x
         * @param y          scrollView中滑动的距离的y
         * @param oldx       旧的滑动距离x
         * @param oldy       旧的滑动距离y
         */
        void onScrollChanged3(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
