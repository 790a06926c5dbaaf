/*
 * Toolbar with a left close icon, a title, a right icon and a right text. The two-argument
 * constructor inflates the toolbar layout, caches the four child views and gives the close icon a
 * default ToolbarClickListener. It then applies XML attributes for the icons and texts, plus an
 * optional top padding for the status bar. The setters let a screen change texts, icons,
 * visibility and click handlers afterwards. goBack forwards a back press to the hosting Activity.
 */
package com.health.xtoolbodybuilding.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wood.app.women.workout.fitness.R;

import app.ui.ToolbarClickListener;
import app.res.StyleableIds;
import util.ScreenUtils;

public class MyToolbar extends FrameLayout {

    public ImageView ivRight;

    public ImageView ivClose;

    public TextView tvTitle;

    public TextView tvRight;

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_toolbar, this);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        ivRight = findViewById(R.id.iv_right);
        // Default close handler; setOnClickCloseListener replaces it with one the caller supplies.
        ivClose.setOnClickListener(new ToolbarClickListener(this));

        // Indices below follow StyleableIds.MyToolbar: 0 status-bar padding flag, 1 left icon, 2
        // right icon, 3 right text, 4 title. A missing attribute yields null or the default, which
        // leaves the layout's own value in place.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.MyToolbar);

        Drawable leftDrawable = array.getDrawable(1);
        if (leftDrawable != null) {
            ivClose.setImageDrawable(leftDrawable);
        }

        Drawable rightDrawable = array.getDrawable(2);
        if (rightDrawable != null) {
            ivRight.setImageDrawable(rightDrawable);
        }

        String title = array.getString(4);
        // Empty or absent strings keep whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        String rightText = array.getString(3);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }

        // Adds the status bar height to the existing top padding, so the toolbar's content starts
        // below the status bar. For example, a top padding of 8 with a 24-pixel status bar becomes
        // 32.
        if (array.getBoolean(0, false)) {
            setPadding(getPaddingLeft(), getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                    getPaddingRight(), getPaddingBottom());
        }
        array.recycle();
    }

    public void setOnRightIvVizibility(int vizibility) {
        ivRight.setVisibility(vizibility);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * A null listener is ignored, so these click setters cannot clear a handler that is already
     * set.
     */
    public void setOnRightIvClickListener(OnClickListener onRightIvClickListener) {
        if (onRightIvClickListener != null) {
            this.ivRight.setOnClickListener(onRightIvClickListener);
        }
    }

    public void setOnRightClickListener(OnClickListener onRightClickListener) {
        if (onRightClickListener != null) {
            this.tvRight.setOnClickListener(onRightClickListener);
        }
    }


    public void setRightText(String rightText) {
        this.tvRight.setText(rightText);
    }

    public void setRigtIcon(final Drawable iconDrawable) {
        ivRight.setImageDrawable(iconDrawable);
    }

    public void setLeftIcon(final Drawable iconDrawable) {
        ivClose.setImageDrawable(iconDrawable);
    }


    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }


    public void setOnClickCloseListener(OnClickListener onClickCloseListener) {
        if (onClickCloseListener != null) {
            this.ivClose.setOnClickListener(onClickCloseListener);
        }
    }

    public void goBack() {
        final Context context = getContext();
        // Only a context that is itself an Activity gets the back press. A wrapped context such as
        // a ContextThemeWrapper fails this check, and nothing happens.
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

}
