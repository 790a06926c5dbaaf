/*
 * Supplies the generic DetailBean type for Gson parsing; the owner task is only stored.
 */
package app.detail;

import com.google.gson.reflect.TypeToken;
import com.health.xtoolbodybuilding.main.bean.DetailBean;

public class DetailTypeToken extends TypeToken<DetailBean> {
    public final DetailLoadTask owner;

    public DetailTypeToken(DetailLoadTask owner) {
        this.owner = owner;
    }
}
