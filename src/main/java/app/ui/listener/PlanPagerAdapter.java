package app.ui.listener;

import b.l.a.A;
import b.l.a.h_2;
import b.l.a.n;

import java.util.List;

public class PlanPagerAdapter extends A {

    public final PlanLoadCallback owner;
    public final List items;

    public PlanPagerAdapter(PlanLoadCallback owner, n fm, List items) {
        super(fm);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * items must hold only h_2 instances; a wrong type fails here with ClassCastException, not at
     * construction.
     */
    @Override
    public h_2 c(int position) {
        return (h_2) items.get(position);
    }
}
