/*
 * Adapter for the left column of first-level category names, built on RvAdapter with the item_sort
 * layout. It keeps a single checked index; setCheckedPosition stores it and redraws every row, so
 * the old and the new checked rows both recolour.
 */
package com.company.tianxingzhe.classfiy;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.company.tianxingzhe.R;

import java.util.List;

/**
 * Left list of first-level names; the checked row is white with orange text.
 */
public class SortAdapter extends RvAdapter<String> {
    /**
     * Starts at 0, so the first row shows as checked before any call.
     */
    private int checkedPosition;

    public SortAdapter(Context context, List<String> list, RvListener listener) {
        super(context, list, listener);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new RvHolder<String>(view, viewType, listener) {
            @Override
            public void bindHolder(String s, int position) {
                // This cast requires the root view of item_sort to be a TextView.
                TextView tvSort = (TextView) itemView;
                tvSort.setText(s);
                boolean checked = position == checkedPosition;
                tvSort.setBackgroundColor(checked ? Color.WHITE : ContextCompat.getColor(mContext, R.color.mededed));
                tvSort.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.orange : R.color.m333333));
            }
        };
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sort;
    }
}
