package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView laid out as a vertical list unless given another layout manager.
 */
public class SDRecyclerView extends RecyclerView {
    private ItemDecoration divider;

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Draws the drawable, at its own height, between rows, indented by marginLeft px. A second
     * call replaces the first divider.
     */
    public void addDividerHorizontal(Drawable drawable, int marginLeft) {
        if (divider != null) removeItemDecoration(divider);
        addItemDecoration(divider = new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    drawable.setBounds(child.getLeft() + marginLeft, child.getBottom(), child.getRight(),
                            child.getBottom() + drawable.getIntrinsicHeight());
                    drawable.draw(c);
                }
            }
        });
    }
}
