/*
 * Base RecyclerView adapter that keeps a list of items and can show one optional header view at
 * adapter position 0, shifting every item down by one while it is shown. The header counts as
 * shown whenever headerView is non-null, and every position conversion, count and notify call
 * checks that same condition, so a change to headerView needs a full refresh, as setHeaderView
 * does. Subclasses supply layout ids, view holders and the binding of header and items, while this
 * class converts adapter positions back to list indexes before calling bindItem.
 */
package app.adapter;

import android.database.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class HeaderAdapter<T>
        extends RecyclerView.Adapter<HeaderViewHolder> {

    public DataObserver dataObserver = new DataObserver();

    public boolean hasHeader = false;

    /**
     * Indexes into this list are item indexes, which differ from adapter positions by one while
     * the header is shown.
     */
    public List<T> items = null;

    public View headerView=null;//如果没有HeaderView，设置null就行
    public int headerViewType = 0;//HeaderView的ViewType，其他条目的ViewType在此基础上加1

    public HeaderAdapter() {
        super();

        items = new ArrayList<>();
    }

    public void setHeaderView(View headerView) {
        this.headerView=headerView;
        notifyDataSetChanged();   //刷新，让数据正常显示
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isHeaderShown() {
        return headerView!= null;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public boolean remove(T item) {
        // indexOf matches by equals; an absent item gives -1, fails the range check, removes
        // nothing and returns false.
        int position = items.indexOf(item);
        if (position >= 0 && position < items.size()) {
            removeAt(position);
            return true;
        } else {
            return false;
        }
    }

    public void removeAt(int position) {
        items.remove(position);
        // The list index is converted to an adapter position: with the header shown, item index 2
        // is reported as position 3.
        notifyItemRemoved(isHeaderShown() ? position + 1 : position);
    }

    public void addAll(List<T> list) {
        if (list == null) {
            return;
        }

        // No notify call is made here, so the appended items only appear after a later refresh of
        // the adapter.
        items.addAll(list);
    }

    public void setItems(Collection<T> collection) {
        items.clear();
        items.addAll(collection);
        notifyDataSetChanged();
    }

    public boolean update(T item) {
        // Replaces the first element equal to item with the passed instance, so an updated copy
        // that compares equal takes the old one's place.
        int position = items.indexOf(item);
        if (position >= 0 && position < items.size()) {
            items.set(position, item);
            notifyItemChanged(isHeaderShown() ? position + 1 : position);
            return true;
        } else {
            return false;
        }
    }

    public void add(int position, T item) {
        items.add(position, item);
        notifyItemInserted(isHeaderShown() ? position + 1 : position);
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header type only yields the shared headerView while it is shown; any other type
        // inflates the subclass layout without attaching it, leaving RecyclerView to add the view
        // itself.
        if (isHeaderShown() && viewType == headerViewType) {
            return new HeaderViewHolder(headerView);
        }
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        if (!isHeaderShown()) {
            bindItem(holder, position);
        } else {
            // Adapter position 0 is the header, and position 3 binds item index 2.
            if (position == 0) {
                bindHeader(holder);
            } else {
                bindItem(holder, position - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = items.size();

        if (isHeaderShown()) {
            return count + 1;
        } else {
            return count;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderShown()) {
            // The base adapter's default view type is 0, so items get type 1 beside the default
            // headerViewType of 0, and keep type 0 when no header is shown; getLayoutId therefore
            // receives 1 or 0 accordingly.
            if (position == 0) return headerViewType;
            else return super.getItemViewType(position) + 1;
        }else {
            return super.getItemViewType(position);
        }
    }

    public abstract int getLayoutId(int viewType);

    public abstract HeaderViewHolder createViewHolder(View view);

    public abstract void bindHeader(HeaderViewHolder holder);

    public abstract void bindItem(HeaderViewHolder holder, int position);

    private class DataObserver extends Observable<Object> {
    }
}
