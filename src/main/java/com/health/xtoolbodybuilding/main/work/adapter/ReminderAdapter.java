/*
 * Shows reminder records as rows with a time, a plan name and an on/off switch. In edit mode,
 * tapping a row toggles its checkbox and adds or removes the record in the selection list; outside
 * edit mode, taps go to the base adapter's item click listener. Selection changes and switch taps
 * are reported to the ReminderView service taken from the app registry, and the selection list is
 * exposed through getEntities.
 */
package com.health.xtoolbodybuilding.main.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.store.AppRegistry;
import e.g.a.a.reminder.ReminderView;
import app.base.adapter.HeaderRecyclerAdapter;
import app.base.adapter.ItemViewHolder;
import util.TimeUtils;
import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;
import com.wood.app.women.workout.fitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Reminder adapter
 */
public class ReminderAdapter extends HeaderRecyclerAdapter<RemindRecordEntity> {

  /**
   * Holds the records selected in edit mode. Membership is tested with contains, so it depends on
   * the entity's equals, and the list is not emptied when edit mode is switched off.
   */
  public List<RemindRecordEntity> entities = new ArrayList<>();
  public ReminderView service =
      AppRegistry.getAppComponent().get(ReminderView.class);
  public boolean editMode = false;

  /**
   * This only stores the flag; a row shows the new mode only when it is bound again.
   */
  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }

  @Override
  public ItemViewHolder createViewHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  public List<RemindRecordEntity> getEntities() {
    return entities;
  }

  @Override
  public void bindItem(ItemViewHolder holder, int position) {
    ViewHolder vh = (ViewHolder) holder;
    RemindRecordEntity entity = getItem(position);
    // Long presses are handed straight to the long-click listener held by the base adapter.
    vh.itemView.setOnLongClickListener(v -> onItemLongClickListener.onLongClick(v));
    vh.itemView.setOnClickListener(view -> {
      if (editMode) {
        ImageView checkbox = vh.reminderCheckbox;
        // The checkbox's selected state is flipped first, and the list follows it: selected adds
        // the entity, deselected removes it, and the service is refreshed either way.
        checkbox.setSelected(!checkbox.isSelected());
        if (checkbox.isSelected()) {
          entities.add(entity);
          service.refresh();
        } else {
          entities.remove(entity);
          service.refresh();
        }

      } else {
        // The position passed is the one captured when this row was bound.
        onItemClickListener.onItemClick(position, view);
      }
    });

    vh.reminderTime.setText(TimeUtils.formatMinuteSecond(entity.getRemindTime()));
    vh.reminderTitle.setText(entity.getPlanName());
    vh.reminderSwitch.setChecked(entity.isOpenRemind());

    // In edit mode the checkbox is set from list membership so recycled rows show the right state,
    // and the switch is hidden; otherwise the checkbox is cleared and hidden and the switch shown.
    if (editMode) {
      vh.reminderCheckbox.setSelected(entities.contains(entity));
      vh.reminderCheckbox.setVisibility(View.VISIBLE);
      vh.reminderSwitch.setVisibility(View.GONE);
    } else {
      vh.reminderCheckbox.setSelected(false);
      vh.reminderCheckbox.setVisibility(View.GONE);
      vh.reminderSwitch.setVisibility(View.VISIBLE);
    }

    // A switch tap reports the bound position and entity, but only when the registry supplied a
    // service.
    vh.reminderSwitch.setOnClickListener(v -> {

      if (service != null) {
        service.notifyItemChanged(position, entity);
      }
    });
  }

  @Override
  public int getLayoutRes(int viewType) {
    return R.layout.setting_reminder_item;
  }

  static class ViewHolder extends ItemViewHolder {

    public TextView reminderTime;
    public TextView reminderTitle;
    public Switch reminderSwitch;
    public ImageView reminderCheckbox;
    public LinearLayout itemView;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
