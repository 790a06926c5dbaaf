package app.ui.listener;

import b.l.a.A;
import b.l.a.h_2;
import b.l.a.n;

import com.health.xtoolbodybuilding.main.MainActivity;

import java.util.List;

public class MainPagerAdapter extends A {

    public final MainActivity activity;
    public final List items;

    public MainPagerAdapter(MainActivity act, n fm, List items) {
        super(fm);
        this.activity = act;
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Each element of items must be an h_2 or the cast throws; position must lie below
     * items.size().
     */
    @Override
    public h_2 c(int position) {
        return (h_2) items.get(position);
    }
}
