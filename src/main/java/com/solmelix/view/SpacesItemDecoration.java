/*
 * RecyclerView decoration that gives every item the same fixed inset: space on the left and right,
 * and verspace on the top and bottom.
 */
package com.solmelix.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int verspace;
    private int space;

    /**
     * @param space 左右
     */
    public SpacesItemDecoration(int space) {
        this.space = space;
        // With one argument, all four sides get the same inset.
        this.verspace = space;
    }

    /**
     * @param space    左右
     * @param verspace 上下
     */
    public SpacesItemDecoration(int space, int verspace) {
        this.space = space;
        this.verspace = verspace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Neighbouring items each add their own offset, so the gap between them is doubled: space
        // 8 gives 16 px between columns and 8 px at the outer edges.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = verspace;
        outRect.top = verspace;
    }
}
