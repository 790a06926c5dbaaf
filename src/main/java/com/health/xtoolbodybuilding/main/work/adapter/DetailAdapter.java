/*
 * Fills each row of a workout detail list from an ActionList item. It loads a preview image from
 * the media base URL, shows the action name and a count written as seconds or repetitions, and on
 * tap logs an ad event and opens ActionSpecActivity with the item's name, info, video path, image
 * and video. Rows are inflated from item_action, and the ViewHolder gets its views from
 * ButterKnife when it is created.
 */
package com.health.xtoolbodybuilding.main.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.analytics.AdEvents;
import app.base.adapter.HeaderRecyclerAdapter;
import app.base.adapter.ItemViewHolder;
import com.health.xtoolbodybuilding.main.ActionSpecActivity;
import app.preload.MediaPreloader;
import com.health.xtoolbodybuilding.main.bean.ActionList;
import com.wood.app.women.workout.fitness.R;

/**
 * @Description: Work detail adapter
 */
public class DetailAdapter extends HeaderRecyclerAdapter<ActionList> {

  @Override
  public void bindItem(ItemViewHolder holder, int position) {
    ViewHolder vh = (ViewHolder) holder;
    ActionList actionList = getItem(position);
    String name = actionList.getActionImage();
    Context context = vh.ivActionPreview.getContext();
    // The same placeholder is shown while loading and when loading fails, so a bad or missing
    // image name still leaves a filled slot.
    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_image_place_holder)
        .error(R.drawable.ic_image_place_holder);
    // The URL is the base URL plus "/image/" plus the image name plus ".jpg"; for example, the
    // name "squat" gives "<base>/image/squat.jpg", and the disk cache strategy is left to Glide.
    Glide.with(context)
        .load(MediaPreloader.getMediaBaseUrl(context) +
                "/image/" + name + ".jpg")
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .apply(options)
        .into(vh.ivActionPreview);
    vh.tvActionName.setText(actionList.getActionName());
    // Only the exact unit "second" gets the seconds form: a count of 30 shows "30 s", while any
    // other unit shows "x 30".
    if (actionList.getUnit().equals("second")) {
      vh.tvCast.setText(String.format("%s s", actionList.getCount()));
    } else {
      vh.tvCast.setText(String.format("x %s", actionList.getCount()));
    }
    // The listener captures this item and context, so rebinding a recycled row replaces it with
    // the new item's listener.
    vh.itemView.setOnClickListener(view -> {
      AdEvents.trackAdDetail(actionList.getActionId(), "detail");
      ActionSpecActivity.start(context, actionList.getActionName(), actionList.getActionInfo(),
          actionList.getVideoPath(context),
          actionList.getActionImage(), actionList.getActionVideo());
    });
  }

  @Override
  public ItemViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  @Override
  public int getLayoutRes(int viewType) {
    return R.layout.item_action;
  }

  static class ViewHolder extends ItemViewHolder {

    public ImageView ivActionPreview;
    public TextView tvActionName;
    public TextView tvCast;

    public ViewHolder(View itemView) {
      super(itemView);
      // Binding happens here, so all three fields are set before bindItem first reads them.
      ButterKnife.bind(this, itemView);
    }
  }
}
