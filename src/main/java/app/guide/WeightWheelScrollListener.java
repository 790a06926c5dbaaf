/*
 * Watches the unit wheel of a GuideWeightWheelView. When scrolling stops, it reads the unit text
 * on the snapped row. If that unit differs from the current one, it converts the weight and
 * refreshes the value wheel. Its only state is the wheel it was built with, which it reads and
 * updates through static accessors.
 */
package app.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerex.cmlib.main.guide.guide.GuideWeightWheelView;

import app.util.ColorUtils;

public class WeightWheelScrollListener extends RecyclerView.OnScrollListener {
    public final GuideWeightWheelView wheelView;

    public WeightWheelScrollListener(GuideWeightWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the unit check runs once the wheel has
        // settled rather than on every scroll frame.
        if (newState == 0) {
            View snapView = GuideWeightWheelView.getSnapHelper(wheelView).findSnapView(GuideWeightWheelView.getUnitWheel(this.wheelView).getInitialLayoutManager());
            // findSnapView may return null, for example when the layout manager has no children.
            // In that case nothing changes.
            if (snapView != null) {
                String selectedUnit = ((GuideWeightWheelView.WheelAdapter.ItemHolder)
                        GuideWeightWheelView
                                .getUnitWheel(wheelView)
                                .getChildViewHolder(snapView)).textView
                        .getText().toString();
                // A matching unit means the wheel settled back on the current one, so no
                // conversion or refresh happens.
                if (!selectedUnit.equals(GuideWeightWheelView.getUnit(wheelView))) {
                    // Convert the current weight into the newly selected unit
                    String value = "kg".equals(GuideWeightWheelView
                            .getUnit(this.wheelView)) ?
                            String.valueOf(Math.round(ColorUtils.kgToLb(GuideWeightWheelView.getWeightValue(wheelView)))) :
                            String.valueOf(Math.round(ColorUtils.lbToKg(GuideWeightWheelView.getWeightValue(wheelView))));
                    // The unit is updated before the value wheel is refreshed with the converted
                    // number, plus one for the padding row as setValueAndUnit adds.
                    GuideWeightWheelView.setUnit(wheelView, selectedUnit);
                    GuideWeightWheelView.callUpdateValueWheel(this.wheelView, Integer.valueOf(value) + 1);
                }
            }
        }
    }
}
