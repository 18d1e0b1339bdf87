/*
 * Screen tests for the cart, order confirmation and payment screens, run against the test server.
 * The cart lives in local storage through ListDataSave under the key "cart" (see save and saved),
 * while products, addresses and orders come from the server through Api calls. Totals are worked
 * from the product list: product 0 costs 1499.00 and product 2 costs 299.00, so two of product 0
 * plus one of product 2 is 3297.00.
 */
package com.company.tianxingzhe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.bean.ProductBean;
import com.company.tianxingzhe.fragment.ThreeFragment;
import com.company.tianxingzhe.mvp.activity.AddressListActivity;
import com.company.tianxingzhe.mvp.activity.CartActivity;
import com.company.tianxingzhe.mvp.activity.CommitOrderActivity;
import com.company.tianxingzhe.mvp.activity.PayHintActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.utils.ListDataSave;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5 cart, J6 confirm order, J7 pay. */
public class CartTest extends ScreenTestCase {

    @Test
    public void cartTotalsCheckedRowsChangesQuantityChecksOutAndDeletes() {
        login("13920000001");
        // Products are fetched from the server so that the rows match its catalogue, and product 0
        // is stored with quantity 2.
        List<ProductBean.ListEntity> p = products();
        p.get(0).setNum(2);
        save(p.get(0), p.get(2));
        CartActivity activity = start(CartActivity.class, new Intent());
        View cart = fragment(activity, ThreeFragment.class).getView();
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // Row 2, after the two products, holds a nested list of recommendations that loads on its
        // own. Once its 4 items are in, every dialog shown so far must be closed.
        RecyclerView recommended = row(rows, 2).findViewById(R.id.recyclerView);
        waitFor(() -> recommended.getAdapter().getItemCount() == 4);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // A row shows name, unit price, line subtotal 2 × 1499.00 = 2998.00 and the quantity
        // controls. Nothing is checked yet, so the total starts at 0.00.
        assertTrue(text(row(rows, 0)).contains("53度酱香型白酒，单瓶装\n￥1499.00\n小计：￥2998.00\n−\n2\n+"));
        assertEquals("合计：￥0.00", total(cart));

        // Checking row 0 counts its subtotal, and each quantity change is written to storage at
        // once: 3 × 1499.00 = 4497.00.
        click(row(rows, 0).findViewById(R.id.cb));
        assertEquals("合计：￥2998.00", total(cart));
        click(row(rows, 0).findViewById(R.id.iv_add));
        assertEquals("合计：￥4497.00", total(cart));
        assertEquals(3, saved().get(0).getNum());
        // After the quantity drops back to 2, check-all adds row 1: 2998.00 + 299.00 = 3297.00.
        // Unchecking row 1 again gives 2998.00 and clears check-all.
        click(row(rows, 0).findViewById(R.id.iv_sub));
        click(cart.findViewById(R.id.cb_all1));
        assertEquals("合计：￥3297.00", total(cart));
        click(row(rows, 1).findViewById(R.id.cb));
        assertEquals("合计：￥2998.00", total(cart));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_all1)).isChecked());

        // Checkout passes only the checked rows, with their current quantities, as the
        // Serializable "orderList" extra.
        click(cart.findViewById(R.id.tv_buy));
        List<ProductBean.ListEntity> order = (List<ProductBean.ListEntity>) opened(CommitOrderActivity.class).getSerializableExtra("orderList");
        assertEquals(1, order.size());
        assertEquals("1", order.get(0).getGoods_id());
        assertEquals(2, order.get(0).getNum());

        // A real held touch, not performLongClick, checks that the long press does not also count
        // as a tap that opens a screen. Entry 0 of its dialog deletes the row from storage.
        hold(row(rows, 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, saved().size());
        row(rows, 0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, saved().size());
        // With no rows left, row 0 becomes the empty placeholder and the bottom bar hides. Inside
        // CartActivity the placeholder's button finishes the screen.
        assertTrue(text(row(rows, 0)).contains("购物车还是空的"));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottom).getVisibility());
        click(row(rows, 0).findViewById(R.id.tv_index));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartQuantityStaysWithin1And999AndTypedQuantityIsChecked() {
        // No login is needed here, because the cart works from local storage alone.
        save(products().get(1));
        View cart = fragment(start(CartActivity.class, new Intent()), ThreeFragment.class).getView();
        View row = row(cart.findViewById(R.id.recyclerView), 0);
        TextView num = row.findViewById(R.id.tv_num);
        // The quantity starts at 1, the lower bound, so minus is refused with a toast.
        click(row.findViewById(R.id.iv_sub));
        assertTrue(toast().contains("减不了了"));
        assertEquals("1", num.getText().toString());
        // The quantity dialog refuses an empty value, 1000 and a number beyond int range, and the
        // stored quantity stays 1.
        typeInDialog(num, "");
        assertTrue(toast().contains("请输入数量"));
        typeInDialog(num, "1000");
        assertTrue(toast().contains("数量不能超过999"));
        typeInDialog(num, "99999999999");
        assertTrue(toast().contains("数量不能超过999"));
        assertEquals(1, saved().get(0).getNum());
        // 999, the upper bound, is accepted, and plus is refused from there.
        typeInDialog(num, "999");
        assertEquals(999, saved().get(0).getNum());
        click(row(cart.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_add));
        assertTrue(toast().contains("数量不能超过999"));
        assertEquals(999, saved().get(0).getNum());
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void hold(View view) {
        // Down and up share the same down time. idleFor advances the main looper's clock 200 ms
        // past the long-press timeout, so the pending long-press callback fires before the up
        // event arrives.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedRefreshStopsTheIndicator() {
        View cart = fragment(start(CartActivity.class, new Intent()), ThreeFragment.class).getView();
        // The first load must finish while online, so that only the manual refresh fails.
        settle();
        offline();
        SmartRefreshLayout refresh = cart.findViewById(R.id.refresh);
        refresh.autoRefresh();
        // The indicator must stop even though the refresh request errors.
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void checkoutAsksToLogInThenNeedsACheckedRow() {
        save(products().get(1));
        View cart = fragment(start(CartActivity.class, new Intent()), ThreeFragment.class).getView();
        // Without a token, checkout asks to log in first. After login, with no row checked, it
        // refuses and starts no screen.
        click(cart.findViewById(R.id.tv_buy));
        assertLoginAsked();
        login("13920000002");
        click(cart.findViewById(R.id.tv_buy));
        assertTrue(toast().contains("请选择商品"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyCartTabLeadsBackHome() {
        // Inside MainActivity the "index" extra selects pager page 1, and the empty placeholder's
        // button switches to page 0 instead of finishing.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("index", 1));
        View cart = fragment(main, ThreeFragment.class).getView();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        View empty = row(cart.findViewById(R.id.recyclerView), 0);
        assertTrue(text(empty).contains("购物车还是空的"));
        click(empty.findViewById(R.id.tv_index));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void confirmOrderTakesDefaultOrChosenAddressAndCreatesTheOrder() {
        login("13920000003");
        // Two addresses exist, and the first one becomes the screen's default. Three products go
        // to the cart, but only products 0 and 2 are passed to the screen as the order.
        List<AddressBean.AdressListEntity> addresses = addresses("张三", "李四");
        List<ProductBean.ListEntity> p = products();
        p.get(0).setNum(2);
        save(p.get(0), p.get(2), p.get(4));
        p.get(0).setCheck(true);
        p.get(2).setCheck(true);
        CommitOrderActivity confirm = start(CommitOrderActivity.class,
                new Intent().putExtra("orderList", new ArrayList<>(Arrays.asList(p.get(0), p.get(2)))));
        TextView name = confirm.findViewById(R.id.tv_name);
        // The address loads from the server, so the test waits for the first recipient's name
        // before checking anything. The total is 2 × 1499.00 + 299.00 = 3297.00.
        waitFor(() -> name.getText().toString().contains("张三"));
        assertTrue(text(row(confirm.findViewById(R.id.recyclerView), 0)).contains("53度酱香型白酒，单瓶装\n￥1499.00\nx2"));
        assertEquals("合计：￥3297.00", ((TextView) confirm.findViewById(R.id.tv_total)).getText().toString());

        // Tapping the address opens the list in picker mode. Feeding back result 100 with the
        // second address must switch the shown name at once.
        click(confirm.findViewById(R.id.ll_address));
        Intent pick = opened(AddressListActivity.class);
        assertEquals("choose", pick.getStringExtra("choose"));
        shadowOf(confirm).receiveResult(pick, 100, new Intent().putExtra("address", addresses.get(1)));
        assertTrue(name.getText().toString().contains("李四"));

        // Committing creates the order on the server, drops the ordered products from the cart and
        // opens the pay screen. That screen gets the total, a six-character verification code and
        // the order id, and only product 5 stays in the cart.
        click(confirm.findViewById(R.id.tv_commit));
        waitFor(confirm::isFinishing);
        Intent pay = opened(PayHintActivity.class);
        assertEquals(3297.0, pay.getDoubleExtra("total", 0), 0.001);
        assertEquals(6, pay.getStringExtra("verifyCode").length());
        assertEquals(1, saved().size());
        assertEquals("5", saved().get(0).getGoods_id());
        String orders = call(c -> Api.orderList("待付款", c));
        // The order must appear among the server's 待付款 orders, carrying the chosen second address.
        assertTrue(orders, orders.contains(pay.getStringExtra("orderId")) && orders.contains("李四"));

        // Product 5 was never marked checked, and after it is ordered alone it still remains in
        // the cart.
        CommitOrderActivity buyNow = start(CommitOrderActivity.class, new Intent().putExtra("orderList", new ArrayList<>(Arrays.asList(p.get(4)))));
        waitFor(() -> ((TextView) buyNow.findViewById(R.id.tv_name)).length() > 0);
        click(buyNow.findViewById(R.id.tv_commit));
        waitFor(buyNow::isFinishing);
        assertEquals("5", saved().get(0).getGoods_id());
    }

    @Test
    public void payShowsTransferDetailsCopiesTheCodeAndReportsPayment() {
        login("13920000004");
        String address = JSON.toJSONString(addresses("张三").get(0));
        // The order is created through the Api, not the screens, and its "data" holds the orderId,
        // totalAmount and verifyCode that the pay screen takes as extras.
        JSONObject order = JSON.parseObject(call(c -> Api.commitOrder(address, "[{\"goods_id\":\"1\",\"num\":1}]", c))).getJSONObject("data");
        PayHintActivity pay = start(PayHintActivity.class, new Intent().putExtra("orderId", order.getString("orderId"))
                .putExtra("total", order.getDoubleValue("totalAmount")).putExtra("verifyCode", order.getString("verifyCode")));
        TextView company = pay.findViewById(R.id.tv_company);
        // The payee details load from the server, so the test waits for the company field to fill
        // before reading the whole window.
        waitFor(() -> company.length() > 0);
        String screen = text(pay.getWindow().getDecorView());
        assertTrue(screen, screen.contains("￥1499.00") && screen.contains(order.getString("verifyCode"))
                && screen.contains("云杉商贸有限公司") && screen.contains("2012345678") && screen.contains("中国工商银行上海市浦东支行"));
        // Copy must put exactly the verification code on the clipboard.
        click(pay.findViewById(R.id.tv_copy_code));
        assertEquals(order.getString("verifyCode"), clip());

        // Reporting payment closes the screen and moves the order to the server's 待收货 list.
        click(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        assertTrue(toast().contains("付款已提交，等待商家确认"));
        assertTrue(call(c -> Api.orderList("待收货", c)).contains(order.getString("orderId")));
    }

    private List<ProductBean.ListEntity> products() {
        return JSON.parseObject(call(c -> Api.getProductList(c)), ProductBean.class).getList();
    }

    /**
     * Overwrites the whole stored cart with the given rows, and saved reads them back in the same
     * order.
     */
    private static void save(ProductBean.ListEntity... rows) {
        new ListDataSave("cart").setDataList("cart", Arrays.asList(rows));
    }

    private static List<ProductBean.ListEntity> saved() {
        return new ListDataSave("cart").getDataList("cart", ProductBean.ListEntity.class);
    }

    /**
     * Returns the total line as shown, including its 合计：￥ prefix.
     */
    private static String total(View cart) {
        return ((TextView) cart.findViewById(R.id.tv_heji)).getText().toString();
    }
}
