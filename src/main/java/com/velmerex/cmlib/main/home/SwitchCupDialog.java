/*
 * Shows the stored cups in a three-column grid with a trailing custom-cup cell, and lets the user
 * pick the current cup. onCreate reads the unit setting and current cup from the registry, builds
 * the list and subscribes cupListener to the cup store, and dismiss unsubscribes it. The choice is
 * held in selectedHolder, the filled cell, and in previousHolder, the cell of a switch still
 * animating. The static accessors expose both to the callback classes. bindItem restores the fill
 * from selectedCup as cells are rebound, and confirm stores the cup under selectedHolder.
 */
package com.velmerex.cmlib.main.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmerex.cmlib.core.data.CupEntity;
import com.velmerex.cmlib.main.base.BaseDialog;
import com.velmerex.cmlib.main.views.BottleView;

import app.adapter.HeaderAdapter;
import app.adapter.HeaderViewHolder;
import app.cup.CupContract;
import app.home.listeners.CupAddCallback;
import app.home.listeners.SwitchCupAnimationListener;
import app.reminder.settings.SettingsStore;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.res.StringIds;
import app.ui.registry.ImplementationRegistry;
import app.util.ColorUtils;
import util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cups in a grid, the last cell opening CustomCupDialog. A tap fills the chosen cup and
 * empties the one chosen before; confirm makes the chosen cup the current one.
 */
public class SwitchCupDialog extends BaseDialog {

    public RecyclerView recycleView;
    public CupContract cupStore;
    public CupAdapter adapter;
    /**
     * The cell drawn filled, or null when none is chosen. It follows the holder, not the position,
     * so bindItem re-points it as holders are recycled.
     */
    public RecyclerView.ViewHolder selectedHolder;
    /**
     * Set when a tap's animation starts; while it is non-null, further taps are ignored. This
     * class only sets it, and setPreviousHolder is the shown way to clear it.
     */
    public RecyclerView.ViewHolder previousHolder;
    /**
     * The cup whose cell bindItem draws filled. onCupClicked sets it to the tapped cup, or to null
     * when the chosen cup is tapped again.
     */
    public CupEntity selectedCup;
    public boolean metric;
    public CupContract.CupListener cupListener = new CupAddCallback(this);

    public SwitchCupDialog(AppCompatActivity context) {
        super(context);
    }

    public static CupAdapter getAdapter(SwitchCupDialog dialog) {
        return dialog.adapter;
    }

    public static RecyclerView.ViewHolder getSelectedHolder(SwitchCupDialog dialog) {
        return dialog.selectedHolder;
    }

    public static void setSelectedHolder(SwitchCupDialog dialog, RecyclerView.ViewHolder holder) {
        dialog.selectedHolder = holder;
    }

    public static RecyclerView.ViewHolder getPreviousHolder(SwitchCupDialog dialog) {
        return dialog.previousHolder;
    }

    public static void setPreviousHolder(SwitchCupDialog dialog, RecyclerView.ViewHolder holder) {
        dialog.previousHolder = holder;
    }

    /**
     * count includes the custom cell, and (count + 2) / 3 rounds up. For 4 items, rows = min(3, 2)
     * = 2, giving 192 dp. For 10 items, 4 rows are capped at 3, giving 288 dp.
     */
    public static void updateHeight(SwitchCupDialog dialog, int count) {
        // Three cups a row, 96 dp a row, at most three rows before the grid scrolls.
        int rows = Math.min(3, (count + 2) / 3);
        ViewGroup.LayoutParams lp = dialog.recycleView.getLayoutParams();
        lp.height = DensityUtils.dpToPx(dialog.getContext(), 96f * rows);
        dialog.recycleView.setLayoutParams(lp);
    }

    /**
     * Same guard as the rating dialog: a null, finishing or non-AppCompat activity gets no dialog.
     */
    public static void showDialog(Activity context) {
        if (context != null && !context.isFinishing() && context instanceof AppCompatActivity) {
            new SwitchCupDialog((AppCompatActivity) context).show();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_switch_cup;
    }

    @Override
    public String getTitle() {
        return activity.getString(StringIds.switch_cup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // True shows capacities in millilitres, false in fluid ounces, as bindItem does.
        metric = ImplementationRegistry.getInstance().get(SettingsStore.class).isUnitFlag();
        cupStore = ImplementationRegistry.getInstance().get(CupContract.class);
        // Initial choice: bindItem fills the cell whose id matches this cup's id.
        selectedCup = cupStore.getCurrentCup();
        adapter = new CupAdapter();
        // The null is appended to a new list, not to the list getAllCups returned.
        List<CupEntity> cups = new ArrayList<>(cupStore.getAllCups());
        // The last cell (null) is the custom-cup entry; CupAddCallback inserts saved cups before it.
        cups.add(null);
        adapter.setItems(cups);
        // Three columns, matching the three-per-row arithmetic in updateHeight.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycleView.setAdapter(adapter);
        updateHeight(this, cups.size());
        // Subscribed here and removed in dismiss; cupListener is a CupAddCallback holding this
        // dialog.
        cupStore.addListener(cupListener);
        setListener(which -> {
            // With no cell chosen, for example after re-tapping the chosen cup, confirm leaves the
            // current cup as it was.
            if (which == AlertDialog.BUTTON_POSITIVE && selectedHolder != null) {
                cupStore.setCurrentCup(adapter.getItem(selectedHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public void dismiss() {
        cupStore.removeListener(cupListener);
        super.dismiss();
    }

    public final void onCupClicked(RecyclerView.ViewHolder holder) {
        // The custom cell is the one whose item is null; tapping it closes this dialog before
        // opening CustomCupDialog.
        if (adapter.getItem(holder.getAdapterPosition()) == null) {
            dismiss();
            CustomCupDialog.showDialog(activity);
            return;
        }
        // A tap while the last switch still animates is ignored.
        if (previousHolder != null) {
            return;
        }
        previousHolder = holder;
        // Re-tapping the filled cell clears the chosen cup; any other tap chooses that cell's cup.
        selectedCup = selectedHolder == holder ? null : adapter.getItem(holder.getAdapterPosition());
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates BottleView's "rate" fill fraction, the value bindItem sets to 0 or 1 through
        // setRate.
        ObjectAnimator fill = ObjectAnimator.ofFloat(((CupHolder) holder).vCup, "rate", 0f, 1f);
        // If nothing is filled, the tapped cell fills; if the filled cell is tapped again, it
        // drains; otherwise the tapped cell fills while the old one drains at the same time.
        if (selectedHolder == null) {
            animatorSet.play(fill);
        } else if (selectedHolder == holder) {
            // Tapping the chosen cup again empties it and leaves none chosen.
            animatorSet.play(ObjectAnimator.ofFloat(((CupHolder) holder).vCup, "rate", 1f, 0f));
        } else {
            animatorSet.playTogether(fill, ObjectAnimator.ofFloat(((CupHolder) selectedHolder).vCup, "rate", 1f, 0f));
        }
        // Every case lasts 250 ms. selectedHolder is left as it was here; the listener is given
        // the dialog, whose setters above can update the holders.
        animatorSet.setDuration(250L);
        animatorSet.addListener(new SwitchCupAnimationListener(this));
        animatorSet.start();
    }

    /**
     * Cell holder: vCup draws the cup and its fill, and tvCapacity shows its label.
     */
    public static class CupHolder extends HeaderViewHolder {
        public BottleView vCup;
        public TextView tvCapacity;

        public CupHolder(View view) {
            super(view);
            vCup = view.findViewById(ViewIds.cup);
            tvCapacity = view.findViewById(ViewIds.tv_value);
        }
    }

    /**
     * Adapter over the cup list whose last item is null. Every item uses the item_cup layout, and
     * the header binds nothing.
     */
    public class CupAdapter extends HeaderAdapter<CupEntity> {

        @Override
        public int getLayoutId(int viewType) {
            return LayoutIds.item_cup;
        }

        @Override
        public HeaderViewHolder createViewHolder(View view) {
            return new CupHolder(view);
        }

        @Override
        public void bindHeader(HeaderViewHolder holder) {
        }

        @Override
        public void bindItem(HeaderViewHolder baseHolder, int position) {
            CupHolder holder = (CupHolder) baseHolder;
            CupEntity cup = getItem(position);
            // Set again on each bind so the click reaches the holder now showing this position.
            holder.itemView.setOnClickListener(v -> onCupClicked(holder));
            if (cup == null) {
                // A recycled holder that was the filled cell loses that role once it shows the
                // custom cell.
                if (selectedHolder == holder) {
                    selectedHolder = null;
                }
                holder.vCup.setShowPlus(true);
                // The custom cell is drawn at size 6 with a plus sign and no fill.
                holder.vCup.setSize(6);
                holder.vCup.setRate(0f);
                holder.tvCapacity.setText(StringIds.custom_bottle);
                return;
            }
            holder.vCup.setShowPlus(false);
            holder.vCup.setSize(cup.getCupSize());
            // Capacity is kept in millilitres: 250 shows "250ml" in metric; otherwise mlToOz
            // converts it and the result is rounded before "fl oz".
            holder.tvCapacity.setText(metric ? Math.round(cup.getCapacity()) + "ml"
                    : Math.round(ColorUtils.mlToOz(cup.getCapacity())) + "fl oz");
            // The current cup starts chosen.
            if (selectedCup != null && selectedCup.getId() == cup.getId()) {
                selectedHolder = holder;
            } else if (selectedHolder == holder) {
                selectedHolder = null;
            }
            // The fill follows selectedHolder after the checks above.
            holder.vCup.setRate(selectedHolder == holder ? 1f : 0f);
        }
    }
}
