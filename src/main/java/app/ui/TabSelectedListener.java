package app.ui;

import com.health.xtoolbodybuilding.main.view.MyTabLayout;

import e.f.b.c.r.c_2;

public class TabSelectedListener implements c_2.c_3 {

    public final MyTabLayout layout;

    public TabSelectedListener(MyTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(c_2.f_2 tab) {
        int position = tab.c();
        // Selecting a tab moves the view pager to the tab's position; the other two callbacks do
        // nothing.
        MyTabLayout.getViewPager(layout).a(position,false);
    }

    @Override
    public void b(c_2.f_2 tab) {

    }

    @Override
    public void c(c_2.f_2 tab) {

    }

}
