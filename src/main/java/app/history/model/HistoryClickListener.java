/*
 * Butter Knife debounced click handler: DebouncingOnClickListener drops rapid repeat clicks and
 * calls doClick, which passes the clicked view to the fragment's onViewClicked so one fragment
 * method can tell the controls apart.
 */
package app.history.model;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.history.HistoryFragment;
import com.velmerex.cmlib.main.history.HistoryFragment_ViewBinding;

public class HistoryClickListener extends DebouncingOnClickListener {
    public final HistoryFragment_ViewBinding binding;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment_ViewBinding binding, HistoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
