package com.solmelix.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the last item comes into view while scrolling down; it asks again
 * only after the item count has changed.
 */
public abstract class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int askedAtCount = -1;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy <= 0 || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int count = lm.getItemCount();
        if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= count - 1 && count != askedAtCount) {
            askedAtCount = count;
            onLoadMore();
        }
    }
}
