/*
 * Item decoration for grids, set up through its Builder. Each cell gets size px of space to its
 * right and below, with the last row and column included. When a colour was set, onDraw paints
 * that space behind the items as two strips per cell. The colour is copied into the paint when the
 * decoration is built, while onDraw reads the zero-colour check from the builder.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing: every cell gets size px on its right and bottom, painted in the colour (none by
 * default); margin shortens the painted lines at both ends.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Builder builder;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Builder builder) {
        this.builder = builder;
        // The paint takes the colour once; calling color() on the same builder later changes the
        // check in onDraw but not the paint.
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: size 2 gives every cell 2px to its right and 2px below, and nothing on its left
        // or top.
        outRect.set(0, 0, builder.size, builder.size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A colour of 0 (transparent, also the default when color() was never called) leaves the
        // space blank and skips all drawing.
        if (builder.color == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical strip to the right of the cell is shortened by marginVertical at both
            // ends. Example: top 0, bottom 100 and marginVertical 10 paint from y=10 to y=90.
            c.drawRect(child.getRight(), child.getTop() + builder.marginVertical, child.getRight() + builder.size,
                    child.getBottom() - builder.marginVertical, paint);
            // The horizontal strip under the cell is shortened by marginHorizontal on each side.
            // Neither strip covers the size×size square at the cell's bottom-right corner.
            c.drawRect(child.getLeft() + builder.marginHorizontal, child.getBottom(),
                    child.getRight() - builder.marginHorizontal, child.getBottom() + builder.size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int size;
        private int marginHorizontal;
        private int marginVertical;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int horizontal, int vertical) {
            marginHorizontal = horizontal;
            marginVertical = vertical;
            return this;
        }

        public Builder color(int colorRes) {
            // Stores the resolved ARGB colour, not the resource id.
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }
    }
}
