/*
 * Plain RecyclerView holder that only wraps a view, used for both headers and items.
 */
package app.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目视图持有者
 *
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
