/*
 * Builds a shop page with an image banner, a notice line that cycles through Data.getNotices, the
 * shop's name and description from Data, and a two-tab pager. The notice loop is a Runnable that
 * reposts itself on a Handler; init runs it once directly and onDestroy removes it. The pager
 * adapter returns a fixed list of two fragments whose order matches the tab titles.
 */
package com.company.tianxingzhe.mvp.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.fragment.Shop1Fragment;
import com.company.tianxingzhe.fragment.ShopFragment;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.utils.GlideImageLoader;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

/**
 * 店铺: banner, a running line of Data.getNotices, the shop's name and description, and tabs for the
 * product grid and the shop page.
 */
public class ShopActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_describe)
    TextView tvShopDescribe;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Created along with the activity on the main thread, so the runs it posts may update views.
     */
    private Handler handler = new Handler();
    private List<String> notices = Data.getNotices();
    /**
     * Grows by one on each tick and is wrapped by the modulo. For example, with 3 notices, index
     * values 0, 1, 2, 3 show entries 0, 1, 2, 0.
     */
    private int index;
    // Shows the next entry every 3 seconds.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // notices must hold at least one entry, since the modulo divides by its size.
            tvNotice.setText(notices.get(index++ % notices.size()));
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    public int inflaterLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void init() {
        tvTitle.setText("店铺");
        setBack(toolbar);
        banner.setImageLoader(new GlideImageLoader()).setImages(Data.getBannerImages()).start();
        // The first notice appears at once instead of after the first 3-second delay.
        runnable.run();
        tvShopName.setText(Data.SHOP_NAME);
        tvShopDescribe.setText(Data.SHOP_DECRIABLE);
        // The fragments are created once and kept in this list, so getItem returns the same
        // instance for each position.
        List<Fragment> fragments = Arrays.asList(new ShopFragment(), new Shop1Fragment());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Titles are matched by position: "商品" goes with ShopFragment and "店铺简介" with
        // Shop1Fragment.
        tab.setViewPager(viewpager, new String[]{"商品", "店铺简介"});
    }

    @Override
    protected void onDestroy() {
        // Removing the callback ends the loop; without it the handler would keep calling run after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
