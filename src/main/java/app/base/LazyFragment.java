/*
 * Base fragment that inflates a subclass layout, binds views with ButterKnife, and holds back
 * loadData until the view exists and the fragment is marked visible. setUserVisibleHint and
 * onViewCreated each record their half of that condition and then call lazyLoad, so whichever runs
 * second triggers the load. The loaded flag limits it to one load per instance.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 惰性加载碎片
 *
 */
public abstract class LazyFragment extends Fragment {

    public Unbinder unbinder;

    public boolean viewCreated = false;

    public boolean visibleToUser = false;

    public boolean loaded = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * 把数据加载延迟到fragment可见的时候并且视图可见的时候
     */
    public final void lazyLoad() {
        // After the first load, later visibility changes do nothing, including being hidden and
        // shown again.
        if (loaded) return;
        if (viewCreated && visibleToUser) {
            loadData();
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }


    public void loadData() {
        //Nothing
    }

    public abstract int getLayoutId();
}
