// Stand-in for PagerBottomTabStrip's NavigationController: keeps one tab checked and in step with a ViewPager.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager pager;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            // A tap here only checks the tab and turns the pager; the library also calls selection
            // listeners.
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
        check(0);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { check(position); }
        });
        check(pager.getCurrentItem());
    }

    public void setSelect(int index) {
        check(index);
        if (pager != null) pager.setCurrentItem(index);
    }

    private void check(int index) {
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
    }
}
