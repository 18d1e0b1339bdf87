/*
 * Screen tests for the address book, driving AddressListActivity and AddAddressActivity against
 * the test server through the helpers of ScreenTestCase and AppTestCase. Each test logs in its own
 * newly registered user first, so its server-side address list starts empty and nothing carries
 * over from another test. Results between the two screens are handed back by hand with
 * receiveResult, because Robolectric does not deliver them between activities built separately.
 * The list is checked for new or changed rows only after that call.
 */
package com.company.tianxingzhe;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.mvp.activity.AddAddressActivity;
import com.company.tianxingzhe.mvp.activity.AddressListActivity;
import com.company.tianxingzhe.mvp.config.Api;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10 addresses. */
public class AddressTest extends ScreenTestCase {

    @Test
    public void addressesAreAddedListedEditedAndPicked() {
        login("13930000001");
        AddressListActivity list = start(AddressListActivity.class, new Intent());
        // A new user has no addresses, so once the first load returns the list must show its empty
        // text "暂无数据".
        waitFor(() -> text(list.findViewById(R.id.empty_view)).contains("暂无数据"));
        click(list.findViewById(R.id.tv_add));
        Intent add = opened(AddAddressActivity.class);
        AddAddressActivity form = start(AddAddressActivity.class, add);
        fill(form, "张三", "13800000000", "新港路1号");
        // Tapping the region field opens a picker dialog, and confirming it with "确定" unchanged
        // must fill in 广东省广州市海珠区, the picker's starting selection as the assertion below shows.
        click(form.findViewById(R.id.et_address));
        ArrayList<View> confirm = new ArrayList<>();
        latestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(confirm.get(0));
        assertEquals("广东省广州市海珠区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        // Ticks the default checkbox, which the list later shows as "默认" in the row.
        click(form.findViewById(R.id.cb));
        click(form.findViewById(R.id.addAddress));
        // The form closes itself only after the server answers, so wait for finishing before
        // reading the toast and result code 100.
        waitFor(form::isFinishing);
        assertTrue(toast().contains("添加成功"));
        assertEquals(100, shadowOf(form).getResultCode());

        // Hands the form's result back to the list by hand, and the row count is awaited only
        // after this call.
        shadowOf(list).receiveResult(add, 100, null);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertFalse(text(list.findViewById(R.id.empty_view)).contains("暂无数据"));
        // Row text is every visible TextView, one per line: recipient, phone, the default mark,
        // then region and detail joined with no separator.
        assertEquals("张三\n13800000000\n默认\n广东省广州市海珠区新港路1号\n", text(row(rows, 0)));

        // A long press opens the action list, and entry 0 (修改) reopens the form with the saved
        // address.
        row(rows, 0).performLongClick();
        choose(0);
        Intent edit = opened(AddAddressActivity.class);
        form = start(AddAddressActivity.class, edit);
        // The edit form arrives prefilled with the stored region.
        assertEquals("广东省广州市海珠区", ((TextView) form.findViewById(R.id.et_address)).getText().toString());
        type(form, R.id.et_name, "王五");
        click(form.findViewById(R.id.addAddress));
        waitFor(form::isFinishing);
        assertTrue(toast().contains("修改成功"));
        shadowOf(list).receiveResult(edit, 100, null);
        waitFor(() -> text(row(rows, 0)).startsWith("王五"));

        // The "choose" extra turns the list into a picker: tapping a row finishes the screen with
        // result 100 and the address as the Serializable "address" extra, instead of opening the
        // form.
        AddressListActivity pick = start(AddressListActivity.class, new Intent().putExtra("choose", "choose"));
        RecyclerView pickRows = pick.findViewById(R.id.recyclerView);
        waitFor(() -> pickRows.getAdapter().getItemCount() == 1);
        click(row(pickRows, 0));
        assertTrue(pick.isFinishing());
        assertEquals(100, shadowOf(pick).getResultCode());
        assertEquals("王五", ((AddressBean.AdressListEntity) shadowOf(pick).getResultIntent().getSerializableExtra("address")).getRecever());
    }

    @Test
    public void incompleteAddressFormIsRefused() {
        login("13930000002");
        AddAddressActivity form = start(AddAddressActivity.class, new Intent());
        // No region is picked, so the form lacks a required field even though name, phone and
        // detail are filled.
        fill(form, "张三", "13800000000", "新港路1号");
        click(form.findViewById(R.id.addAddress));
        // settle is used rather than waitFor, because the refusal must hold without any change to
        // wait for.
        settle();
        assertTrue(toast().contains("请填写完整"));
        assertFalse(form.isFinishing());
        // The address-list call must answer with a reply starting "error", showing the refused
        // form stored nothing on the server.
        assertTrue(call(c -> Api.getAddressList(c)).startsWith("error"));
    }

    @Test
    public void deleteOnlyAfterConfirmationAndSetDefault() {
        login("13930000003");
        // Two addresses are stored on the server before the list opens, so rows 0 and 1 hold them
        // in that order.
        addresses("张三", "李四");
        AddressListActivity list = start(AddressListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        row(rows, 1).performLongClick();
        // Entry 2 sets the default, and afterwards only the second address is marked "1" while the
        // first is "0".
        choose(2);
        waitFor(() -> toast() != null && toast().contains("设置成功"));
        List<AddressBean.AdressListEntity> saved = addresses();
        assertEquals("0", saved.get(0).getDefaultAdress());
        assertEquals("1", saved.get(1).getDefaultAdress());

        row(rows, 0).performLongClick();
        choose(1);
        // Entry 1 deletes, but only after confirmation, so the negative button must leave both
        // addresses stored.
        AlertDialog confirm = (AlertDialog) latestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        settle();
        assertEquals(2, addresses().size());
        row(rows, 0).performLongClick();
        choose(1);
        // The positive button deletes row 0, leaving only the second address on the server and in
        // the list.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(toast().contains("删除成功"));
        assertEquals("李四", addresses().get(0).getRecever());

        row(rows, 0).performLongClick();
        // Deleting the last address must bring the empty text back.
        choose(1);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> text(list.findViewById(R.id.empty_view)).contains("暂无数据"));
    }

    private static void fill(AddAddressActivity form, String name, String tel, String detail) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_tel, tel);
        type(form, R.id.et_detail_address, detail);
    }

    /** Picks an entry of the latest list dialog (修改, 删除, 设置为默认地址). */
    private static void choose(int which) {
        // Used after a long press, so the latest dialog must be the AlertDialog list, and idling
        // the main looper lets the handlers the click posts run before the caller continues.
        AlertDialog dialog = (AlertDialog) latestDialog();
        shadowOf(dialog.getListView()).performItemClick(which);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
