/*
 * Shows a workout's detail header. The constructor inflates the header layout into this frame and
 * has ButterKnife fill the public view fields. bindDetail then copies one DetailBean into those
 * views, so it may only run after construction, once the fields are set.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.health.xtoolbodybuilding.main.bean.DetailBean;
import com.wood.app.women.workout.fitness.R;

public class DetailHeaderView extends FrameLayout {

    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvEquipment;
    public RatingBar ratingBarDifficulty;
    public TextView tvDescribe;
    public TextView tvTime;
    public TextView tvCal;
    public TextView tvActionCount;

    public DetailHeaderView(final Context context) {
        this(context, null);
    }

    public DetailHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.header_detail_workout, this);
        // Binding must come after the inflate call, because the views it looks up by id exist only
        // once the layout is attached to this frame.
        ButterKnife.bind(this);
    }

    public void bindDetail(final DetailBean bean) {
        tvTitle.setText(bean.getTitle());
        tvSubtitle.setText(bean.getSubTitle());
        tvEquipment.setText(bean.getEquipment());
        tvDescribe.setText(bean.getDetail());
        // Difficulty goes to this package's RatingBar, which selects that many of its five stars;
        // for example, 3 lights the first three.
        ratingBarDifficulty.setRating(bean.getDifficulty());
        // The bean values are formatted with %s, so a time of 20 shows as "20min" and a calorie
        // value of 150 as "150Cal". The bean must not be null, or the first getter call throws.
        tvTime.setText(String.format("%smin", bean.getTime()));
        tvCal.setText(String.format("%sCal", bean.getCal()));
        tvActionCount.setText(getContext().getString(R.string.format_exercise, bean.getActionNum()));
    }

}
