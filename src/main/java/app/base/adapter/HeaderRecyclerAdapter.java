/*
 * RecyclerView adapter over a list of items that can put one optional header view at adapter
 * position 0. With a header set, getItemCount adds one and getItemViewType gives the header type 0
 * and items type 1. onBindViewHolder shifts positions down by one before calling the subclass
 * bindItem, so bindItem always receives an index into data. Subclasses supply the layout for each
 * view type and the holder for each inflated item view.
 */
package app.base.adapter;

import android.database.Observable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public DataObserver adapterObserver = new DataObserver();

    public OnItemClickListener onItemClickListener;

    public View.OnLongClickListener onItemLongClickListener;

    public View headerView = null;

    public final int defaultViewType = 0;

    public boolean headerEnabled = false;
    public List<T> data = null;

    public SparseIntArray itemTypes = new SparseIntArray();

    public HeaderRecyclerAdapter() {
        data = new ArrayList<>();
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int getLayoutRes(int viewType);

    public abstract ItemViewHolder createViewHolder(View view);

    public boolean hasHeader() {
        return headerView != null;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setOnItemLongClickListener(View.OnLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (hasHeader() && viewType == 0) { //head
            ViewParent viewParent = headerView.getParent();
            // A view can have only one parent, so the header is detached from any earlier parent,
            // such as a previous holder, before it is wrapped in a new holder.
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(headerView);
            }
            return new ItemViewHolder(headerView);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutRes(viewType), viewGroup, false);
        return createViewHolder(view);
    }

    public void addAll(List<T> list) {
        // Null is ignored, and no notify call is made here, so the caller must refresh the list
        // afterwards.
        if (list != null) {
            data.addAll(list);
        }
    }

    public void replaceAll(java.util.Collection<T> models) {
        data.clear();
        data.addAll(models);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        int count = data.size();
        //判断是否需要添加标题
        if (hasHeader()) {
            count++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        if (!hasHeader()) {
            bindItem(viewHolder, position);
        } else {
            if (position != 0) {
                // Position 0 is the header, which needs no binding; with a header, position 3
                // binds data index 2.
                bindItem(viewHolder, position - 1);
            }
        }
    }

    //在给某个Item赋值时调用，参数position代表第几个Item。在这个方法中，我们需要根据position，给Item中的控件赋予正确的数据
    public abstract void bindItem(ItemViewHolder viewHolder, int position);

    @Override
    public int getItemViewType(int position) {
        if (hasHeader()) {
            // The base adapter returns 0 for every position, so with a header, row 0 gets type 0
            // and every other row gets type 1. Without a header all rows are 0, which is the value
            // getLayoutRes then receives.
            return position == 0 ? defaultViewType : super.getItemViewType(position) + 1;
        } else {
            return super.getItemViewType(position);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private class DataObserver extends Observable<Object> {
    }
}
