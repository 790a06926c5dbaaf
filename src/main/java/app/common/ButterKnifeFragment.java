/*
 * Fragment base that binds ButterKnife views in onViewCreated. Subclasses can override
 * shouldBindViews to return false and skip binding.
 */
package app.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public class ButterKnifeFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (shouldBindViews()) {
            ButterKnife.bind(this, view);
        }
    }

    public boolean shouldBindViews() {
        return true;
    }

}
