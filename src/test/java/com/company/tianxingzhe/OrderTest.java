/*
 * Robolectric tests for the order list's five tabs and the order detail screen. order() creates an
 * order for product 3 on the server and moves it to a chosen state through Api calls and server
 * hooks. bean() reads that order back from the full list. rows() switches tabs and waits until the
 * chosen tab's RecyclerView shows an exact number of rows laid out. The tall screen qualifier lets
 * every row be laid out at once, and all lists show the newest order first.
 */
package com.company.tianxingzhe;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.company.tianxingzhe.bean.OrderBean;
import com.company.tianxingzhe.mvp.activity.MyOrderActivity;
import com.company.tianxingzhe.mvp.activity.OrderDetailActivty;
import com.company.tianxingzhe.mvp.activity.PayHintActivity;
import com.company.tianxingzhe.mvp.activity.ProductDetailsActivity;
import com.company.tianxingzhe.mvp.activity.WebActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 my orders, J9 order detail. A tall screen lays out every row. */
@Config(qualifiers = "h4000dp")
public class OrderTest extends ScreenTestCase {
    /**
     * Delivery address JSON sent with every commitOrder call.
     */
    private static final String ADDRESS = "{\"recever\":\"李四\",\"tel\":\"13500000000\",\"province\":\"广东省\",\"city\":\"深圳市\",\"district\":\"南山区\",\"detailAdress\":\"科技园1号\"}";

    /** An order of one product 3 (￥299.00) taken to a state: 0 unpaid, 1 paid, 2 approved, 3 shipped, 4 received, 5 cancelled. */
    private String order(int state) {
        // Example for state 3: commit, pay (0 < 3 < 5), approve (3 > 1) and ship (3 > 2), with no
        // confirm. State 5 only commits and closes, and state 0 only commits.
        String id = JSON.parseObject(call(c -> Api.commitOrder(ADDRESS, "[{\"goods_id\":\"3\",\"num\":1}]", c)))
                .getJSONObject("data").getString("orderId");
        if (state == 5) call(c -> Api.colseOrder(id, c));
        if (state > 0 && state < 5) call(c -> Api.pay(id, c));
        if (state > 1 && state < 5) server.approve(id);
        if (state > 2 && state < 5) server.ship(id, "SF1001", "顺丰");
        if (state == 4) call(c -> Api.comfirmReceive(id, c));
        return id;
    }

    private OrderBean.DataEntity.OrderDataEntity bean(String id) {
        // Scans the "全部" list for a matching orderId and returns null if it is absent.
        for (OrderBean.DataEntity.OrderDataEntity o : JSON.parseObject(call(c -> Api.orderList("全部", c)), OrderBean.class).getData().getOrderData())
            if (o.getOrderId().equals(id)) return o;
        return null;
    }

    private OrderDetailActivty detail(String id) {
        return start(OrderDetailActivty.class, new Intent().putExtra("bean", bean(id)));
    }

    /** The rows of a tab, once its list has loaded. */
    private RecyclerView rows(MyOrderActivity a, int tab, int count) {
        // Waits for both the adapter count and the laid-out child count, so getChildAt is valid
        // for every index below count. A count of 0 waits for an empty tab.
        a.setCurrent(tab);
        ViewPager vp = a.findViewById(R.id.vp);
        RecyclerView rv = ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() >= count);
        return rv;
    }

    @Test
    public void anOrderMovesThroughTheTabsFromPayToReceipt() {
        login("13610000001");
        // gone is created first and id second. With newest first, gone is row 1 of the unpaid tab.
        String gone = order(0), id = order(0);
        MyOrderActivity a = start(MyOrderActivity.class, new Intent().putExtra("flag", 2));
        // Flag 2 opens the unpaid tab, which is page index 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());
        // Cancelling gone leaves only id in the unpaid tab.
        rows(a, 1, 2).getChildAt(1).findViewById(R.id.tv_cancel).performClick();
        View row = rows(a, 1, 1).getChildAt(0);
        assertTrue(text(row), text(row).startsWith("订单编号：" + id + "\n待付款\n"));
        row.findViewById(R.id.tv_buy).performClick();
        Intent pay = opened(PayHintActivity.class);
        assertEquals(id, pay.getStringExtra("orderId"));
        // One unit of product 3 gives a total of 299.0.
        assertEquals(299.0, pay.getDoubleExtra("total", 0), 0);
        assertEquals(bean(id).getVerifyCode(), pay.getStringExtra("verifyCode"));
        rows(a, 0, 2);
        // The cancelled order moves to tab 4, and its payStatus becomes 2.
        assertTrue(text(rows(a, 4, 1).getChildAt(0)).startsWith("订单编号：" + gone + "\n已取消\n"));
        assertEquals(2, bean(gone).getPayStatus());

        call(c -> Api.pay(id, c));
        // Once paid, the order sits in tab 2 under review.
        row = rows(a, 2, 1).getChildAt(0);
        assertTrue(text(row).contains("审核中"));
        server.approve(id);
        server.ship(id, "SF1001", "顺丰");
        row.findViewById(R.id.rl).performClick();
        Intent open = opened(OrderDetailActivty.class);
        assertEquals(id, ((OrderBean.DataEntity.OrderDataEntity) open.getSerializableExtra("bean")).getOrderId());
        // The detail screen's result code 250 makes the list reload, so the row picks up the
        // approval and shipping done on the server.
        shadowOf(a).receiveResult(open, 250, null);
        waitFor(() -> text(rows(a, 2, 1).getChildAt(0)).contains("已发货\n"));
        rows(a, 2, 1).getChildAt(0).findViewById(R.id.tv_shouhuo).performClick();
        // Confirming receipt empties tab 2, and the order then appears in tab 3.
        rows(a, 2, 0);
        assertTrue(toast().startsWith("确认收货成功"));

        rows(a, 3, 1).getChildAt(0).findViewById(R.id.tv_reBuy).performClick();
        // Buying again opens the product page for goods id 3.
        assertEquals("3", opened(ProductDetailsActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void failedRefreshStopsTheIndicator() {
        login("13610000009");
        MyOrderActivity a = start(MyOrderActivity.class, new Intent().putExtra("flag", 1));
        // The refresh layout is the direct parent of the tab 0 list. After going offline, a failed
        // refresh must still stop the indicator.
        SmartRefreshLayout refresh = (SmartRefreshLayout) rows(a, 0, 0).getParent();
        settle();
        offline();
        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void eachStateShowsItsStatusAndButtonsInListAndDetail() {
        login("13610000002");
        // Each row gives the status, the list row's trailing buttons, and the detail screen's
        // checks. The last entry must end the screen, and s[2] must appear anywhere in it. For
        // three-entry rows s[2] is both, and for example "已发货" needs "物流单号：" in the text and must
        // end with the total and the confirm button.
        String[][] states = {
                {"待付款", "取消订单\n去付款\n", "合计：\n￥299.00\n取消订单\n立即支付\n"},
                {"审核中", "", "合计：\n￥299.00\n"},
                {"审核通过", "确认收货\n", "合计：\n￥299.00\n确认收货\n"},
                {"已发货", "确认收货\n", "物流单号：", "合计：\n￥299.00\n确认收货\n"},
                {"已完成", "再次购买\n", "物流单号：", "右上角联系客服\n"},
                {"已取消", "再次购买\n", "右上角联系客服\n"}};
        String[] ids = new String[6];
        // ids[i] is the order taken to state i, using the same 0 to 5 encoding as order().
        for (int i = 0; i < 6; i++) ids[i] = order(i);
        MyOrderActivity a = start(MyOrderActivity.class, new Intent());
        RecyclerView rv = rows(a, 0, 6);
        for (int i = 0; i < 6; i++) {
            OrderDetailActivty d = detail(ids[i]);
            // With newest first, the order created first, ids[0], ends up in the last row, 5 - i.
            String row = text(rv.getChildAt(5 - i)), screen = text(d.findViewById(android.R.id.content));
            String[] s = states[i];
            assertTrue(row, row.startsWith("订单编号：" + ids[i] + "\n" + s[0] + "\n") && row.endsWith("应付金额：￥299.00\n" + s[1]));
            assertEquals(s[0], ((TextView) d.findViewById(R.id.tv_hint_name)).getText().toString());
            assertTrue(screen, screen.contains(s[2]) && screen.endsWith(s[s.length - 1]));
        }
    }

    @Test
    public void shippedOrderDetailCopiesNumbersOpensLogisticsAndConfirms() {
        login("13610000003");
        String id = order(3);
        OrderDetailActivty d = detail(id);
        // Tapping the order number copies it, and tapping the logistics view copies the tracking
        // number and opens WebActivity with flag 6.
        click(d.findViewById(R.id.tv_num));
        assertEquals(id, clip());
        click(d.findViewById(R.id.tv_wuliu));
        assertEquals("SF1001", clip());
        assertEquals(6, opened(WebActivity.class).getIntExtra("flag", 0));
        ((Toolbar) d.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_kefu, 0);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("客服电话"));
        // The confirm button finishes with result 250, and the server then reports orderStatus 1.
        click(d.findViewById(R.id.ok));
        waitFor(d::isFinishing);
        assertEquals(250, shadowOf(d).getResultCode());
        assertEquals(1, bean(id).getOrderStatus());
    }

    @Test
    public void unpaidOrderCountsDownAndIsClosedWhenItsQuarterHourEnds() {
        login("13610000004");
        String id = order(0);
        OrderDetailActivty d = detail(id);
        TextView left = d.findViewById(R.id.tv_daishouhuo);
        // A fresh unpaid order has under 15 minutes left, so the countdown starts at 14 minutes
        // and some seconds.
        assertTrue(left.getText().toString(), left.getText().toString().matches("剩余时间：14分\\d\\d秒"));
        click(d.findViewById(R.id.tv_commit));
        Intent pay = opened(PayHintActivity.class);
        assertEquals(id, pay.getStringExtra("orderId"));
        assertEquals(299.0, pay.getDoubleExtra("total", 0), 0);
        // Advances the main looper 16 minutes, past the 15-minute window. The detail screen closes
        // itself, and the server shows orderStatus 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        waitFor(d::isFinishing);
        assertEquals(2, bean(id).getOrderStatus());

        String late = order(0);
        // Back-dates the order by 15 minutes plus one second, so the detail screen shows it as
        // timed out at once and closes with 250.
        server.ageOrder(late, 15 * 60000 + 1000);
        d = detail(late);
        assertEquals("已超时", ((TextView) d.findViewById(R.id.tv_daishouhuo)).getText().toString());
        waitFor(d::isFinishing);
        assertEquals(250, shadowOf(d).getResultCode());
        assertEquals(2, bean(late).getPayStatus());

        String other = order(0);
        d = detail(other);
        // The cancel button also closes the order, giving orderStatus 2 and result 250.
        click(d.findViewById(R.id.tv_cancel));
        waitFor(d::isFinishing);
        assertEquals(250, shadowOf(d).getResultCode());
        assertEquals(2, bean(other).getOrderStatus());
    }
}
