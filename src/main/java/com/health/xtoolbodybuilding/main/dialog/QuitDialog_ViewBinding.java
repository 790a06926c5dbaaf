/*
 * Attaches a QuitDialog to its layout when ButterKnife.bind(this) runs in onCreate. It assigns the
 * two panel fields and gives each of the eight clickable views its own listener object built from
 * this binding and the dialog. Each such view is stored so that unbind can later remove its
 * listener and drop the reference. unbind also nulls the panel fields and refuses a second call.
 */
package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

import app.dialog.ui.QuitDialogClickListener;
import app.dialog.ui.QuitDialogClickListener2;
import app.dialog.ui.QuitDialogClickListener3;
import app.dialog.ui.QuitDialogClickListener4;
import app.dialog.ui.QuitDialogClickListener5;
import app.dialog.ui.QuitDialogClickListener6;
import app.dialog.ui.QuitDialogClickListener7;
import app.dialog.ui.QuitDialogClickListener8;

public class QuitDialog_ViewBinding implements Unbinder {
  public QuitDialog target;

  /**
   * One field per click target; each is read again only by unbind.
   */
  public View closeView;
  public View exploreView;
  public View dontLikeView;
  public View tooEasyView;
  public View keepTrainingFirstView;
  public View giveUpView;
  public View tooHardView;
  public View keepTrainingView;

  public QuitDialog_ViewBinding(QuitDialog target, View source) {
    this.target = target;

    View view;
    // Both panels are required: findRequiredViewAsType throws if the layout lacks either id or the
    // view is not a LinearLayout. onBackPressed and onViewClicked use them without null checks.
    target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    // Every clickable id must also exist in the layout; otherwise findRequiredView throws, and its
    // message quotes the given description naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new QuitDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_explore, "method 'onViewClicked'");
    exploreView = view;
    view.setOnClickListener(new QuitDialogClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dont_like, "method 'onViewClicked'");
    dontLikeView = view;
    view.setOnClickListener(new QuitDialogClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_too_easy, "method 'onViewClicked'");
    tooEasyView = view;
    view.setOnClickListener(new QuitDialogClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_keep_training_first, "method 'onViewClicked'");
    keepTrainingFirstView = view;
    view.setOnClickListener(new QuitDialogClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_give_up, "method 'onViewClicked'");
    giveUpView = view;
    view.setOnClickListener(new QuitDialogClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_too_hard, "method 'onViewClicked'");
    tooHardView = view;
    view.setOnClickListener(new QuitDialogClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.tv_keep_training, "method 'onViewClicked'");
    keepTrainingView = view;
    view.setOnClickListener(new QuitDialogClickListener(this, target));
  }

  @Override
  public void unbind() {
    QuitDialog target = this.target;
    // Because this.target is cleared before the views, a repeated unbind fails here rather than on
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAsk = null;
    target.llReason = null;

    // Removing each listener means the view no longer refers to a listener object holding this
    // binding and the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    exploreView.setOnClickListener(null);
    exploreView = null;
    dontLikeView.setOnClickListener(null);
    dontLikeView = null;
    tooEasyView.setOnClickListener(null);
    tooEasyView = null;
    keepTrainingFirstView.setOnClickListener(null);
    keepTrainingFirstView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    tooHardView.setOnClickListener(null);
    tooHardView = null;
    keepTrainingView.setOnClickListener(null);
    keepTrainingView = null;
  }
}
