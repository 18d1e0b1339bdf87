/*
 * Shows the orders screen as five tabs over a ViewPager, with one MyOrderFragment per tab built
 * with indexes 1 to 5. It opens on the tab chosen by the launching intent's "flag" extra. init
 * builds the titles, attaches the adapter and the tab strip, and then selects the tab, in that
 * order, so the strip already has the pager when the tab is selected.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.fragment.MyOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private String[] mTitles;
    int flag;

    @Override
    public void init() {
        // The five titles are in the same order as the five fragments the adapter builds, and the
        // tab strip pairs them by position.
        mTitles = new String[]{getString(R.string.tab_all), getString(R.string.tab_buy), getString(R.string.tab_receipt), getString(R.string.tab_finish), getString(R.string.tab_cancel)};
        setBack(toolbar);
        tvTitle.setText("订单管理");
        initTab();
        // flag is 1-based: the default 1 selects tab 0, and flag 3 selects tab 2, whose fragment
        // was built with 3.
        flag = getIntent().getIntExtra("flag", 1);
        setCurrent(flag - 1);
    }
    public void setCurrent(int i) {
        tab.setCurrentTab(i);
    }
    private void initTab() {
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // Keeps the other pages alive when switching tabs instead of recreating their views.
        vp.setOffscreenPageLimit(5);
        tab.setViewPager(vp, mTitles);
    }

    @Override
    public int inflaterLayout() {
        return R.layout.activity_my_order;
    }

    /**
     * Every fragment is created up front in the constructor, so getItem only returns list entries
     * and getCount is always five.
     */
    static class MyViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList = new ArrayList<>();

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentList.add(MyOrderFragment.newInstance(1));
            fragmentList.add(MyOrderFragment.newInstance(2));
            fragmentList.add(MyOrderFragment.newInstance(3));
            fragmentList.add(MyOrderFragment.newInstance(4));
            fragmentList.add(MyOrderFragment.newInstance(5));
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override

        public int getCount() {
            return fragmentList.size();
        }
    }
}
