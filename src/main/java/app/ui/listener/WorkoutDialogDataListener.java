/*
 * Fills the reminder workout dialog with plan details once they load. It loads an image for a
 * level derived from the detail's image field, then shows the rating bar set to the detail's
 * difficulty.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.health.xtoolbodybuilding.main.ReminderWorkoutDialog;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

import app.detail.DetailContract;
import app.common.core.util.LevelUtils;

public class WorkoutDialogDataListener extends DetailContract.DetailListenerAdapter {
  public final ReminderWorkoutDialog dialog;

  public WorkoutDialogDataListener(ReminderWorkoutDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onSuccess(DetailBean detailEntity) {
    // Only update the views while the dialog's lifecycle is at least CREATED.
    if (!dialog.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
      return;
    }
    // A null detail leaves the image and the rating bar as they were, so the rating stays in
    // whatever visibility it had.
    if (detailEntity != null) {
      // LevelUtils turns the detail's image value into the level that loadImage uses to choose the
      // picture.
      int level = LevelUtils.toLevel(detailEntity.getImage());
      ReminderWorkoutDialog.loadImage(dialog, level);
      dialog.rbPlanLevel.setVisibility(View.VISIBLE);
      dialog.rbPlanLevel.setRating(detailEntity.getDifficulty());
    }
  }
}
