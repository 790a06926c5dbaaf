package com.health.xtoolbodybuilding.main.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wood.app.women.workout.fitness.R;

/**
 * Connects DownloadFailedDialog's cancel and continue views to its onViewClicked through debounced
 * click listeners. The view references are kept so that unbind can detach the listeners. Lookups
 * throw when an id is missing. unbind clears target first, so it succeeds once and throws on any
 * later call.
 */
public class DownloadFailedDialog_ViewBinding implements Unbinder {
    public DownloadFailedDialog target;

    public View cancelView;
    public View continueView;

    public DownloadFailedDialog_ViewBinding(final DownloadFailedDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source,R.id.iv_cancel, "method 'onViewClicked'");
        cancelView = view;
        // The debouncing wrapper suppresses rapid repeated taps, so onViewClicked is not run twice
        // for a quick double tap and cannot call dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_continue, "method 'onViewClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // This check is what makes a second unbind throw, because the line below clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Removing the listeners stops later clicks from reaching the dialog after unbinding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
