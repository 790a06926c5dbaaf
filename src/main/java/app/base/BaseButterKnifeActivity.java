/*
 * Base activity that sets the subclass layout, binds its views with ButterKnife, and then calls
 * initViews, so bound fields are already set when initViews runs. On destroy it unbinds first,
 * unless a subclass overrides shouldUnbind to return false.
 */
package app.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmerex.cmlib.main.base.BaseActivity;

/**
 * Butter Knife 基类
 *
 */
public abstract class BaseButterKnifeActivity extends BaseActivity {

    public int counter = 0;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onDestroy() {
        if (shouldUnbind()) {
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
        super.onDestroy();
    }

    public boolean shouldUnbind() {
        return true;
    }
}
