/*
 * Robolectric tests for the home page, the shop screen and the product details screen. The home
 * test checks the product list, refresh, the grid and shop links, share, and the ad dialog shown
 * once on start. The shop test checks the banner, the rotating notice, the shop texts and the
 * tabs. The product tests cover details, the hint dialog, the cart badge, the buy sheet's quantity
 * limits and the login gate, along with unloaded and sold-out products. product() opens a details
 * screen by goods id and waits for its name to load.
 */
package com.company.tianxingzhe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.fragment.OneFragment;
import com.company.tianxingzhe.fragment.ShopFragment;
import com.company.tianxingzhe.mvp.activity.CartActivity;
import com.company.tianxingzhe.mvp.activity.CommitOrderActivity;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.activity.RewardAcitivity;
import com.company.tianxingzhe.mvp.activity.ShareAcitivity;
import com.company.tianxingzhe.mvp.activity.ShopActivity;
import com.company.tianxingzhe.mvp.activity.WebActivity;
import com.company.tianxingzhe.mvp.config.Data;
import com.company.tianxingzhe.utils.ListDataSave;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2 home, J3 shop, J4 product details. */
public class ShopFlowTest extends ScreenTestCase {

    @Test
    public void homeListsProductsAndOpensShopProductRewardsAndInvite() {
        login("13910000001");
        MainActivity main = start(MainActivity.class, new Intent());
        View home = fragment(main, OneFragment.class).getView();
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        // The home list waits for all 6 products before reading rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        String row = text(row(rows, 0));
        // Row 0 shows the first product's description, price and bonus amount.
        assertTrue(row, row.contains("53度酱香型白酒，单瓶装") && row.contains("￥1499.00") && row.contains("赠1499.00酒钻"));
        click(row(rows, 1));
        assertEquals("2", opened(ProductDetailsActivity.class).getStringExtra("goodsId"));

        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Refreshing reloads the list in place and keeps exactly 6 rows.
        assertEquals(6, rows.getAdapter().getItemCount());

        RecyclerView grid = home.findViewById(R.id.recyclerView_grid);
        // Each of the 4 grid cells and both shop links open ShopActivity.
        for (int i = 0; i < 4; i++) {
            click(row(grid, i));
            opened(ShopActivity.class);
        }
        for (int id : new int[]{R.id.ll_shop, R.id.ll_shop1}) {
            click(home.findViewById(id));
            opened(ShopActivity.class);
        }
        click(home.findViewById(R.id.iv_share));
        opened(RewardAcitivity.class);

        // Exactly one ad dialog is shown on start, and its image opens the invite screen. Starting
        // MainActivity again adds no second ad, so the count stays at 1.
        assertEquals(1, adDialogs().size());
        click(adDialogs().get(0).findViewById(R.id.iv_ad));
        opened(ShareAcitivity.class);
        start(MainActivity.class, new Intent());
        settle();
        assertEquals(1, adDialogs().size());
    }

    @Test
    public void loggedOutShareAndAdAskToLogIn() {
        MainActivity main = start(MainActivity.class, new Intent());
        // Logged out, both the ad image and the share icon show the login prompt instead of
        // opening their screens.
        click(adDialogs().get(0).findViewById(R.id.iv_ad));
        assertLoginAsked();
        click(fragment(main, OneFragment.class).getView().findViewById(R.id.iv_share));
        assertLoginAsked();
    }

    @Test
    public void shopShowsBannerNoticesNameAndTabs() {
        ShopActivity shop = start(ShopActivity.class, new Intent());
        // The banner's first child is a ViewPager with one page per image in
        // Data.getBannerImages().
        assertEquals(Data.getBannerImages().size(), ((ViewPager) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        TextView notice = shop.findViewById(R.id.tv_notice);
        assertEquals(Data.getNotices().get(0), notice.getText().toString());
        // After 3 seconds on the main looper the notice has moved on to the second entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Data.getNotices().get(1), notice.getText().toString());
        assertEquals(Data.SHOP_NAME, ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(Data.SHOP_DECRIABLE, ((TextView) shop.findViewById(R.id.tv_shop_describe)).getText().toString());
        assertTrue(text(shop.findViewById(R.id.tab)).contains("商品\n店铺简介"));

        RecyclerView grid = fragment(shop, ShopFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        click(row(grid, 2));
        assertEquals("3", opened(ProductDetailsActivity.class).getStringExtra("goodsId"));
        // The tab strip's first child holds the tab views. Clicking the second one moves the pager
        // to page 1.
        click(((ViewGroup) ((ViewGroup) shop.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1));
        assertEquals(1, ((ViewPager) shop.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void productShowsDetailsAddsToCartAndBuys() {
        login("13910000002");
        ProductDetailsActivity product = product("1");
        assertTrue(text(product.findViewById(R.id.headLayout)).contains("赠送 1499.00 酒钻"));
        assertEquals(1, ((ViewPager) ((ViewGroup) product.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(text(product.findViewById(R.id.tab)).contains("详情\n参数\n售后"));
        ((ViewPager) product.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        // Page 1 is the parameters tab, which lists the product's name and alcohol content.
        assertTrue(text(product.findViewById(R.id.viewpager)).contains("名称\n贵州茅台 飞天 53度\n酒精度\n53°"));

        // The hint opens a dialog whose image leads to the WebActivity page with flag 4.
        click(product.findViewById(R.id.tv_hint));
        click(latestDialog().findViewById(R.id.iv_ad));
        assertEquals(4, opened(WebActivity.class).getIntExtra("flag", 0));

        // Adding the same product twice merges into one stored "cart" entry with num 2. The badge
        // counts entries, so it shows 1.
        click(product.findViewById(R.id.tv_cart));
        click(product.findViewById(R.id.tv_cart));
        List<ProductBean.ListEntity> cart = new ListDataSave("cart").getDataList("cart", ProductBean.ListEntity.class);
        assertEquals(1, cart.size());
        assertEquals(2, cart.get(0).getNum());
        View badge = ((android.support.v7.widget.Toolbar) product.findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_cart).getActionView();
        assertEquals("1", ((TextView) badge.findViewById(R.id.tv_badge)).getText().toString());
        click(badge);
        opened(CartActivity.class);

        click(product.findViewById(R.id.tv_ok));
        Dialog sheet = latestDialog();
        // Tapping add in the buy sheet raises the quantity to 2. The order list passed on carries
        // goods id "1" with num 2.
        click(sheet.findViewById(R.id.iv_add));
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
        click(sheet.findViewById(R.id.tv_ok));
        List<ProductBean.ListEntity> order = (List<ProductBean.ListEntity>) opened(CommitOrderActivity.class).getSerializableExtra("orderList");
        assertEquals("1", order.get(0).getGoods_id());
        assertEquals(2, order.get(0).getNum());
    }

    @Test
    public void loggedOutBuySheetKeepsQuantityWithin1And999AndAsksToLogInOnce() {
        ProductDetailsActivity product = product("2");
        assertEquals(1, ((ViewPager) ((ViewGroup) product.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(toasts(), toasts().isEmpty());
        click(product.findViewById(R.id.tv_ok));
        Dialog sheet = latestDialog();
        TextView num = sheet.findViewById(R.id.tv_num);
        // Subtracting at 1 keeps the quantity at 1.
        click(sheet.findViewById(R.id.iv_sub));
        assertEquals("1", num.getText().toString());
        // An empty entry, 1000, and an 11-digit number are each refused with a toast, and each
        // leaves the quantity at 1.
        typeInDialog(num, "");
        assertTrue(toast().contains("请输入数量"));
        typeInDialog(num, "1000");
        assertTrue(toast().contains("数量不能超过999"));
        typeInDialog(num, "99999999999");
        assertTrue(toast().contains("数量不能超过999"));
        assertEquals("1", num.getText().toString());
        typeInDialog(num, "999");
        assertEquals("999", num.getText().toString());
        // Adding at 999 is refused, and 999 stays.
        click(sheet.findViewById(R.id.iv_add));
        assertTrue(toast().contains("数量不能超过999"));
        assertEquals("999", num.getText().toString());
        // Logged out, confirming asks for login. After login the same sheet goes on to
        // CommitOrderActivity.
        click(sheet.findViewById(R.id.tv_ok));
        assertLoginAsked();
        login("13910000003");
        click(sheet.findViewById(R.id.tv_ok));
        opened(CommitOrderActivity.class);
    }

    @Test
    public void productNotLoadedIsNeitherAddedNorBought() {
        // Without a goodsId nothing loads, so neither the cart button nor the buy button stores an
        // entry or shows a dialog.
        ProductDetailsActivity product = start(ProductDetailsActivity.class, new Intent());
        click(product.findViewById(R.id.tv_cart));
        click(product.findViewById(R.id.tv_ok));
        assertTrue(new ListDataSave("cart").getDataList("cart", ProductBean.ListEntity.class).isEmpty());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void soldOutProductCannotBeBought() {
        // Product 4 is sold out, so its buy button shows the sold-out label and cannot be clicked.
        TextView buy = product("4").findViewById(R.id.tv_ok);
        assertEquals("已售罄", buy.getText().toString());
        assertFalse(buy.isClickable());
    }

    private ProductDetailsActivity product(String id) {
        ProductDetailsActivity product = start(ProductDetailsActivity.class, new Intent().putExtra("goodsId", id));
        // The product name filling in marks the detail load, and settle lets the rest of the
        // screen bind.
        waitFor(() -> ((TextView) product.findViewById(R.id.tv_product_name)).length() > 0);
        settle();
        return product;
    }
}
