/*
 * Draws one drawable as grid lines around every visible RecyclerView child and reserves matching
 * space through item offsets. The drawable's intrinsic height is the thickness of both the
 * horizontal and the vertical lines. onDraw gives each child a bottom line and a right line, and
 * adds a top line for the first row and a left line for the first column. The span count comes
 * from a GridLayoutManager; any other layout manager yields -1.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDivider extends RecyclerView.ItemDecoration {
    private Drawable mDividerDrawable;
    private int lineHeight;

    public GridDivider(Context context,int drawId){
        mDividerDrawable=context.getResources().getDrawable(drawId);
        // The drawable must report an intrinsic height; a plain colour drawable reports -1, which
        // would give negative thickness and offsets.
        lineHeight=mDividerDrawable.getIntrinsicHeight();
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount=parent.getChildCount();
        int spanCount=getSpanCount(parent);
        for (int i=0;i<childCount;i++){
            drawHorizontalLine(c,parent,spanCount,i);
            drawVerticalLine(c,parent,spanCount,i);
        }
    }

    private void drawHorizontalLine(Canvas c, RecyclerView parent, int spanCount, int i) {
        View view=parent.getChildAt(i);
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) view.getLayoutParams();
        int left =view.getLeft()-layoutParams.leftMargin;
        int right=view.getRight()+layoutParams.rightMargin;
        // Here i is the index among attached children, not the adapter position, so this row check
        // applies to whichever row is laid out first. With 3 spans, children 0 to 2 get a top
        // line.
        if (i/spanCount==0){
            int top=view.getTop()-layoutParams.topMargin-lineHeight;
            int bottom=top+lineHeight;
            mDividerDrawable.setBounds(left,top,right,bottom);
            mDividerDrawable.draw(c);
        }
        int top=view.getBottom()+layoutParams.bottomMargin;
        int bottom=top+lineHeight;
        mDividerDrawable.setBounds(left,top,right,bottom);
        mDividerDrawable.draw(c);
    }

    private void drawVerticalLine(Canvas c,RecyclerView parent,int spanCount,int i){
        View view=parent.getChildAt(i);
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) view.getLayoutParams();

        // The vertical line reaches one thickness past the top and bottom margins, so it meets the
        // horizontal lines at the corners.
        int top=view.getTop()-layoutParams.topMargin-lineHeight;
        int bottom=view.getBottom()+lineHeight+layoutParams.bottomMargin;

        // Children with index 0, 3, 6 and so on, for 3 spans, are in the first column and also get
        // a line outside their left margin.
        if (i%spanCount==0){
            int left=view.getLeft()-layoutParams.leftMargin-lineHeight;
            int right=left+lineHeight;
            mDividerDrawable.setBounds(left,top,right,bottom);
            mDividerDrawable.draw(c);
        }
        int left=view.getRight()+layoutParams.rightMargin;
        int right=left+lineHeight;
        mDividerDrawable.setBounds(left,top,right,bottom);
        mDividerDrawable.draw(c);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets use the adapter position, so they stay stable while scrolling.
        int position= parent.getLayoutManager().getPosition(view);
        int spanCount=getSpanCount(parent);

        outRect.left=lineHeight;
        outRect.top=lineHeight;
        outRect.right=lineHeight;
        outRect.bottom=lineHeight;
        // the first item keeps all four offsets
        if (position!=0){
            // A neighbour's right or bottom inset already gives the shared gap. For example, with
            // 3 spans: position 1 drops only its left inset, position 3 drops only its top inset,
            // and position 4 drops both.
            if (position/spanCount==0){
                outRect.left=0;
            }else if (position%spanCount==0){
                outRect.top=0;
            }else{
                outRect.left=0;
                outRect.top=0;
            }
        }
    }

    private int getSpanCount(RecyclerView parent){
        // -1 marks a layout manager that is not a grid.
        int spanCount=-1;
        RecyclerView.LayoutManager layoutManager=parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager){
            spanCount=((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
