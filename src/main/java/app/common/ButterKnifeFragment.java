package app.common;

import android.os.Bundle;
import android.view.View;

import b.l.a.h_2;

import butterknife.ButterKnife;

public class ButterKnifeFragment extends h_2 {

    @Override
    public void a(View view, Bundle savedInstanceState) {
        // Super runs first, then views are bound unless a subclass opts out.
        super.a(view, savedInstanceState);

        if (shouldBindViews()) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Subclasses return false to skip ButterKnife binding.
     */
    public boolean shouldBindViews() {
        return true;
    }

}
