/*
 * Same forwarding as the other history click listener: each click that passes the debounce reaches
 * the fragment's onViewClicked with its view, so another bound view can share that single fragment
 * handler.
 */
package app.history.model;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velmerex.cmlib.main.history.HistoryFragment;
import com.velmerex.cmlib.main.history.HistoryFragment_ViewBinding;

public class HistoryClickListener2 extends DebouncingOnClickListener {
    public final HistoryFragment_ViewBinding binding;
    public final HistoryFragment fragment;

    public HistoryClickListener2(HistoryFragment_ViewBinding binding, HistoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
