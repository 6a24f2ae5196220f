package com.dralavo.mlxg.mm_utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around each list item: top above it, space on its left, right and bottom.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int top;
    private int space;

    public SpacesItemDecoration(int top, int space) {
        this.top = top;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = top;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
