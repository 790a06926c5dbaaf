/*
 * Handles a change of the current cup by moving its capacity and the cup itself into the home
 * fragment, then redrawing the volume text and the cup view. Saved cups are ignored here.
 */
package app.home.listeners;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.main.home.HomeFragment;

import app.cup.CupContract;

public class CupSelectCallback implements CupContract.CupListener {
    public final HomeFragment fragment;

    public CupSelectCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onCurrentCupChanged(CupEntity selectedCup) {
        // Both state values are set before the two view refreshes, so the redraw uses the new cup.
        HomeFragment.setCurrentVolume(this.fragment, selectedCup.getCapacity());
        HomeFragment.setCup(this.fragment, selectedCup);
        HomeFragment.updateVolumeText(this.fragment);
        HomeFragment.updateCupView(this.fragment);
    }

    @Override
    public void onCupSaved(CupEntity cup) {
    }
}
