package view.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the bound views: clicks arriving before the previous one has been handled (in
 * the same frame) are dropped, the others go to handleClick.
 */
public abstract class ViewClickListener extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        handleClick(v);
    }

    public abstract void handleClick(View view);
}
