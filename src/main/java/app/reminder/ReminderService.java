package app.reminder;

import lib.base.component.api.BaseService;

public interface ReminderService extends BaseService {

    void recordDailyShown();

    boolean openScene(String id, String from);

}
