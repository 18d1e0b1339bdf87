package com.company.tianxingzhe.classfiy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.bean.RightBean;

import java.util.List;

/**
 * Draws the title of the group at the top over the list, pushed up by the next group's title;
 * checkTop reports a new top group through the CheckListener.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    private static String currentTag = "0";
    private List<RightBean> list;
    private CheckListener checkListener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleHeight;
    private float textSize;
    private int background;
    private int textColor;

    public ItemHeaderDecoration(Context context, List<RightBean> list) {
        this.list = list;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        background = ContextCompat.getColor(context, R.color.mededed);
        textColor = ContextCompat.getColor(context, R.color.m333333);
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Reports the group of the first visible row when it is not the current one.
     */
    public void checkTop(RecyclerView parent) {
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        String tag = list.get(pos).getTag();
        if (!tag.equals(currentTag)) {
            currentTag = tag;
            if (checkListener != null) checkListener.check(Integer.parseInt(tag), false);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION) return;
        // Each group starts with its title row, so the nearest title at or above pos names it.
        int title = pos;
        while (!list.get(title).isTitle()) title--;
        String name = list.get(title).getName();
        int top = 0;
        View child = parent.getLayoutManager().findViewByPosition(pos);
        if (child != null && pos + 1 < list.size() && list.get(pos + 1).isTitle() && child.getBottom() < titleHeight) {
            top = child.getBottom() - titleHeight;
        }
        paint.setColor(background);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(textColor);
        c.drawText(name, parent.getPaddingLeft() + textSize, top + (titleHeight + textSize) / 2 - 2, paint);
    }
}
