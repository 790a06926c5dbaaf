/*
 * Handles a newly saved cup by adding it to the list in the cup-switching dialog and growing the
 * dialog to fit. It ignores changes to the current cup.
 */
package app.home.listeners;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.main.home.SwitchCupDialog;

import app.cup.CupContract;

import java.util.List;

public class CupAddCallback implements CupContract.CupListener {
    public final SwitchCupDialog dialog;

    public CupAddCallback(SwitchCupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCupSaved(CupEntity cup) {
        List<CupEntity> cups = SwitchCupDialog.getAdapter(this.dialog).getItems();
        // Insert before the last entry
        int position = cups.size() - 1;
        cups.add(position, cup);
        SwitchCupDialog.getAdapter(this.dialog).notifyItemInserted(position);
        SwitchCupDialog.updateHeight(this.dialog, cups.size());
    }

    @Override
    public void onCurrentCupChanged(CupEntity selectedCup) {
    }
}
