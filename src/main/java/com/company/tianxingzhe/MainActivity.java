/*
 * Hosts the app's main screen, a three-page ViewPager driven by a bottom tab bar, and checks for a
 * newer app version when it opens. init() copies any stored login token into App.token, styles the
 * status bar, builds the tab bar and then the pager adapter, optionally jumps to the second tab,
 * and finally calls Api.checkVersion with this activity as its MyRequestCall. onSuccess parses the
 * reply as a VersionBean and, when the version name differs, shows an update dialog that can be
 * made impossible to dismiss. The back key is handled here as a double-press exit.
 */
package com.company.tianxingzhe;

import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.SpecialTab;
import com.company.tianxingzhe.bean.VersionBean;
import com.company.tianxingzhe.fragment.FourFragment;
import com.company.tianxingzhe.fragment.OneFragment;
import com.company.tianxingzhe.fragment.ThreeFragment;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.ActivityManager;
import com.company.tianxingzhe.utils.AppIntent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainActivity extends BaseActivity implements MyRequestCall {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long firstTime = 0;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tab)
    PageNavigationView tab;

    private NavigationController navigationController;

    @Override
    public void init() {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            App.token = token;
        }
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // loadTab must run before setAdapter and setCurrent, because both use
        // navigationController, which only loadTab assigns.
        loadTab();
        setAdapter();
        // An "index" extra of 1 opens the second tab; any other value, or no extra, leaves the
        // first tab selected.
        if (getIntent().getIntExtra("index", 0) == 1) {
            setCurrent(1);
        }
        Api.checkVersion(this);
    }

    private void setAdapter() {
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 covers more than the two other pages, so none of the three fragments is
        // destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        navigationController.setupWithViewPager(viewPager);
    }

    private void loadTab() {
        // Tab order here must match the fragment order in MyViewPagerAdapter, since
        // setupWithViewPager pairs them by position.
        navigationController = tab.custom().addItem(newItem(R.drawable.main_one, R.drawable.main_one_on, getString(R.string.index)))
                .addItem(newItem(R.drawable.main_four, R.drawable.main_four_on, getString(R.string.cart)))
                .addItem(newItem(R.drawable.main_five, R.drawable.main_five_on, getString(R.string.mine))).build();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within one second exit. For example, a press at t=5000 with firstTime 0
            // gives 5000 > 1000, so the hint shows and firstTime becomes 5000. A second press at
            // t=5600 gives 600, so the app exits.
            if ((System.currentTimeMillis() - firstTime) > 1000) {
                toast("再按一次退出！");
                firstTime = System.currentTimeMillis();
            } else {
                // Every other tracked activity is finished, but this one is only sent to the
                // background with its task, so it is not destroyed.
                ActivityManager.getAppInstance().finishAllActivityBeside(MainActivity.class);
                moveTaskToBack(true);
            }
            // The back press is consumed in both branches, so the default back handling never
            // finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Each tab uses the same look: a gray label that turns to the orange colour when selected,
        // plus separate normal and checked icons.
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(ContextCompat.getColor(MainActivity.this, R.color.orange));
        return mainTab;
    }

    public void setCurrent(int position) {
        navigationController.setSelect(position);
    }

    @Override
    public int inflaterLayout() {
        return R.layout.activity_main;
    }

    static class MyViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * All fragments are created up front in the constructor, so getItem returns the same
         * instance for a position every time.
         */
        List<Fragment> fragmentList = new ArrayList<>();

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentList.add(new OneFragment());
            fragmentList.add(ThreeFragment.newInstance(0));

            fragmentList.add(new FourFragment());
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    @Override
    public void onBefore(int type) {
    }

    @Override
    public void onError(String url, int type) {

    }

    @Override
    public void onSuccess(String result, int type) {
        VersionBean versionBean = JSON.parseObject(result, VersionBean.class);
        //版本号
        String androidConfig_name = versionBean.getAndroidConfig().getAndroidConfig_name();
        //1强制更新
        int androidConfig_status = versionBean.getAndroidConfig().getAndroidConfig_status();
        // Any mismatch in the name triggers the dialog, not only an older installed version,
        // because the names are compared as plain strings.
        if (!AppUtils.getAppVersionName().equals(androidConfig_name)) {
            String androidConfig_remark = versionBean.getAndroidConfig().getAndroidConfig_remark();
            String androidConfig_link = versionBean.getAndroidConfig().getAndroidConfig_link();
            LogUtils.e(androidConfig_remark + "  " + androidConfig_link);
            // A status of 1 makes the dialog forced; every other value makes it optional.
            if (androidConfig_status == 1) {
                showUpDate(true, androidConfig_remark, androidConfig_link);
            } else {
                showUpDate(false, androidConfig_remark, androidConfig_link);
            }
        }
    }

    private void showUpDate(boolean isForce, String content, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(content);
        LogUtils.e(content);
        builder.setPositiveButton("确定", (dialog, which) -> {
            AppIntent.openLinkBySystem(MainActivity.this, url);
            // a forced update keeps the dialog open after the click by clearing its internal
            // showing flag; an optional one closes as usual
            if (!isForce) {
                return;
            }
            try {
                // The lookup checks the superclass of the dialog's runtime class for the field. If
                // it is not found, the exception is only printed and the dialog closes as normal.
                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                field.setAccessible(true);
                field.set(dialog, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A forced dialog has no cancel button and ignores back and outside touches, so the
        // confirm button is the only way to act on it.
        if (!isForce) {
            builder.setCancelable(true);
            builder.setNegativeButton("取消", null);
        } else {
            builder.setCancelable(false);
        }
        builder.create().show();
    }
}
