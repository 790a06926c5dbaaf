/*
 * Declares the cup store: seeding default cups, saving cups, listing them and tracking one current
 * cup, with listeners told when a cup is saved or the current cup changes.
 */
package app.cup;

import com.velmerex.cmlib.core.data.CupEntity;

import lib.base.core.api.Component;
import lib.base.component.api.Subscription;

import java.util.List;

public interface CupContract extends Subscription<CupContract.CupListener>, Component {

    void initDefaultCups();

    void setCurrentCup(CupEntity entity);

    void saveCup(CupEntity entity);

    List<CupEntity> getAllCups();

    CupEntity getCurrentCup();

    interface CupListener {
        void onCurrentCupChanged(CupEntity entity);
        void onCupSaved(CupEntity entity);
    }
}
