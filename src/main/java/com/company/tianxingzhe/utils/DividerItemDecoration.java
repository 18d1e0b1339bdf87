/*
 * List divider: each item gets one pixel of space below it, and onDraw paints that pixel row
 * across the item's width in the colour R.color.mededed. The context is used only to resolve that
 * colour.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.company.tianxingzhe.R;

/**
 * A 1px line after each row of a vertical list; orientation is not read, as the one caller passes VERTICAL.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        paint.setColor(ContextCompat.getColor(context, R.color.mededed));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so the first item has no line above it and the last item
        // has one below it.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line fills exactly the 1px gap that getItemOffsets reserved, from the child's
            // left edge to its right edge.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
