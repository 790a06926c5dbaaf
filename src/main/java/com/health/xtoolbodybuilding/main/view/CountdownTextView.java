/*
 * Text view that plays a short zoom-out each time its text is set through setTextWithAnim: the
 * text starts at 1.5 times its size and shrinks to normal about its own centre over 200 ms. Only
 * one animation is kept at a time, and detaching the view from its window cancels it.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownTextView extends AppCompatTextView {

    public final float scaleFactor = 1.5f; // 缩放比例
    public ScaleAnimation scaleAnimation;

    // 构造函数，与TextView相似
    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 开始缩放动画
    public final void startScaleAnimation() {
        if (scaleAnimation != null) {
            // Cancelling first means back-to-back text updates restart the zoom from 1.5× instead
            // of letting the old run finish.
            scaleAnimation.cancel();
        }
        // Pivots of 0.5 relative to the view scale it about its centre, on both axes, from
        // scaleFactor down to 1.0.
        scaleAnimation = new ScaleAnimation(
                scaleFactor, 1.0f,
                scaleFactor, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200); // 动画时长200ms
        startAnimation(scaleAnimation);
    }

    // 在 View 从 Window 中移除时，取消动画
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
    }

    // 提供一个方法来设置文本并开始动画
    public void setTextWithAnim(String text) {
        setText(text);
        startScaleAnimation();
    }

    // 以资源 id 设置文本并开始动画
    public void setTextWithAnim(int resId) {
        setText(resId);
        startScaleAnimation();
    }
}
