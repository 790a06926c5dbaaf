/*
 * Shows daily and clock reminder notifications, cancels each kind, and runs the open-plan flow for
 * a reminded plan id.
 */
package app.reminder2;

import com.health.xtoolbodybuilding.main.bean.RemindRecordEntity;

import app.store.reminder.ReminderItem;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

/**
 * 通知栏控制器，负责显示提醒通知，以及打开计划对应的详情页。
 */
public interface ReminderController extends Component, Subscription<Object> {
    void cancelDaily();

    void cancelOngoing();

    void scheduleReminder(String planId);

    void showReminder(ReminderItem bean);

    void showRecordReminder(RemindRecordEntity record);
}
