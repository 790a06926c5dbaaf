/*
 * Declares the detail-loading component: callers subscribe DetailListener instances and call
 * loadDetail, which answers through onSuccess with the parsed bean or onError with a code.
 */
package app.detail;

import com.health.xtoolbodybuilding.main.bean.DetailBean;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

public interface DetailContract extends Component, Subscription<DetailContract.DetailListener> {

    interface DetailListener {
        void onError(int code, String message);

        void onSuccess(DetailBean list);
    }

    class DetailListenerAdapter implements DetailListener {

        @Override
        public void onError(int code, String message) {

        }

        @Override
        public void onSuccess(DetailBean list) {

        }
    }

    void loadDetail(String id);

}
