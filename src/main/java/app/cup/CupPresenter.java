/*
 * Keeps cups in an ObjectBox box and the current cup's id in default shared preferences under
 * "key_current_id". initDefaultCups seeds the box once, guarded by the "is_init" flag.
 * getCurrentCup resolves the stored id and creates a fallback cup when nothing matches.
 * setCurrentCup and saveCup write first and then notify listeners through SubscriptionImpl.
 * DrinkDatabase.init must have run before construction, because the constructor reads its store.
 */
package app.cup;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velmerex.cmlib.core.data.CupEntity;

import app.storage.CupEntityInfo;
import app.storage.DrinkDatabase;

import lib.base.AppContext;
import lib.base.core.impl.SubscriptionImpl;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class CupPresenter extends SubscriptionImpl<CupContract.CupListener> implements CupContract  {

    public final Box<CupEntity> cupBox;
    public final SharedPreferences preferences;

    public CupPresenter() {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        // getBoxStore returns null until DrinkDatabase.init has run, so constructing a presenter
        // before that throws a NullPointerException here.
        this.cupBox = DrinkDatabase.getBoxStore().boxFor(CupEntity.class);
    }

    @Override
    public void initDefaultCups() {
        // 初始化杯子
        boolean isInit = preferences.getBoolean("is_init", false);
        if (!isInit) {
            // Seeds five cups: i from 1 to 5 gives cupSize i and capacity 100 times i, so the
            // capacities are 100, 200, 300, 400 and 500.
            List<CupEntity> list = new ArrayList<>();
            // 5 种杯子
            for (int i = 1; i < 6; i++) {
                CupEntity entity = new CupEntity();
                entity.setCapacity(100.0f * i);
                entity.setCustom(false);
                entity.setCupSize(i);
                list.add(entity);
            }
            // A single put stores the whole list and assigns ids to the new entities.
            cupBox.put(list);

            try {
                // The cup with cupSize 2, capacity 200, becomes current; id 1 is used only when
                // that query finds nothing.
                long currentId = 1;
                QueryBuilder<CupEntity> builder = cupBox.query();
                builder.equal(CupEntityInfo.cupSizeProperty, 2L);
                CupEntity cup = builder.build().findFirst();
                if (cup != null) currentId = cup.getId();
                // The flag is written in the same edit as the id, inside the try, so it is
                // recorded only when the block reaches this point.
                preferences.edit()
                        .putLong("key_current_id", currentId)
                        .putBoolean("is_init", true).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void saveCup(CupEntity entity) {
        if (entity != null) {
            cupBox.put(entity);
        }
        // This runs even when entity is null, so listeners may receive null.
        notifyListeners(listener -> listener.onCupSaved(entity));
    }

    @Override
    public List<CupEntity> getAllCups() {
        return cupBox.getAll();
    }

    @Override
    public CupEntity getCurrentCup()
    {
        // -1 is the default when no id was ever stored; no stored cup has that id, so the fallback
        // below creates one.
        long currentId = preferences.getLong("key_current_id", -1L);
        CupEntity entity = null;
        try {
            QueryBuilder<CupEntity> builder = cupBox.query();
            builder.equal(CupEntityInfo._ID, currentId);
            entity = builder.build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no cup matches, a 100-capacity cup with no cupSize is stored and returned. Its id is
        // written to preferences as the current cup.
        if (entity == null) {
            entity = new CupEntity();
            entity.setCapacity(100.0f);
            entity.setCustom(false);
            cupBox.put(entity);
            // put has just assigned the new id, so getId returns it here.
            preferences.edit().putLong("key_current_id", entity.getId()).apply();
        }
        return entity;
    }

    @Override
    public void setCurrentCup(CupEntity entity) {
        // A null cup changes nothing and notifies no listener.
        if (entity == null)
            return;

        preferences.edit().putLong("key_current_id", entity.id).apply();
        notifyListeners(listener -> listener.onCurrentCupChanged(entity));
    }
}
