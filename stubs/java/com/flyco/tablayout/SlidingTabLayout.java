// Stand-in for FlycoTabLayout's SlidingTabLayout: a row of titled tabs bound to a ViewPager, with an underline on the selected tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) { update(position); }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        paint.setColor(0xFFDAAA4E);
        addView(tabs = new LinearLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        String[] titles = new String[vp.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(vp.getAdapter().getPageTitle(i));
        setViewPager(vp, titles);
    }

    /**
     * The library throws IllegalStateException when the titles are empty or their count differs
     * from the page count, but this stub accepts any title array.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (pager != null) pager.removeOnPageChangeListener(listener);
        pager = vp;
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView t = new TextView(getContext());
            t.setText(titles[i]);
            t.setGravity(Gravity.CENTER);
            t.setTextSize(14);
            t.setOnClickListener(v -> pager.setCurrentItem(index));
            tabs.addView(t, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(listener);
        update(vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) { pager.setCurrentItem(currentTab); }

    private void update(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++)
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? 0xFF333333 : 0xFF999999);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || pager.getCurrentItem() >= tabs.getChildCount()) return;
        View t = tabs.getChildAt(pager.getCurrentItem());
        float h = 2 * getResources().getDisplayMetrics().density, w = t.getWidth() / 4f;
        canvas.drawRect(t.getLeft() + w, getHeight() - h, t.getRight() - w, getHeight(), paint);
    }
}
