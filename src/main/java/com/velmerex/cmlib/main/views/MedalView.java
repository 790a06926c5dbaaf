/*
 * Frame layout that inflates a row of seven medal images, lets ButterKnife bind them into the
 * fields, and sets each image from the matching entry of a seven-item Boolean list.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import app.res2.DrawableIds;
import app.res.LayoutIds;

import java.util.List;

public class MedalView extends FrameLayout {

    public ImageView iv0;
    public ImageView iv1;
    public ImageView iv2;
    public ImageView iv3;
    public ImageView iv4;
    public ImageView iv5;
    public ImageView iv6;

    public ImageView[] medals;

    public MedalView(Context context) {
        super(context);
        initView(context);
    }

    public MedalView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.block_weekly_completion, this);
        ButterKnife.bind(this);
        // The array order fixes which list index drives which image, and it must be built after
        // binding has filled the fields.
        medals = new ImageView[]{
                iv0, iv1, iv2, iv3, iv4, iv5, iv6
        };
    }

    public void setData(List<Boolean> medalList) {
        // A null list, or one whose size differs from the seven images, is ignored and leaves the
        // images unchanged.
        if (medalList == null || medalList.size() != medals.length)
            return;
        for (int i = 0; i < medalList.size(); i++) {
            Boolean value = medalList.get(i);
            // Each entry picks an image: true shows gold, false gray, and null a separate gray
            // oval.
            if (value == null) {
                medals[i].setImageResource(DrawableIds.oval_medal_gray);
            } else {
                medals[i].setImageResource(value ? DrawableIds.ic_medal_gold : DrawableIds.ic_medal_gray);
            }
        }
    }
}
