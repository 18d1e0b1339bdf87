/*
 * Helpers shared by the screen tests. They drive the number-entry dialog, find shown dialogs and
 * attached fragments, and check the login prompt. One helper forces a RecyclerView to lay out
 * rows, so a given position has a view. Two instance helpers run a single Api call to completion
 * and seed addresses through it.
 */
package com.company.tianxingzhe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.company.tianxingzhe.bean.AddressBean;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.AdDialog;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screen helpers for the shop, cart and address tests. */
public abstract class ScreenTestCase extends AppTestCase {

    /**
     * Clicking the view must open a support AlertDialog holding R.id.dialog_edit. Otherwise the
     * cast or findViewById fails. The typed text is set directly, and the positive button is then
     * pressed.
     */
    static void typeInDialog(View num, String typed) {
        click(num);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) latestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(typed);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static List<Dialog> adDialogs() {
        // Keeps only the AdDialog instances among every dialog shown so far in the test.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AdDialog).collect(Collectors.toList());
    }

    /**
     * Checks the newest alert's message, presses its positive button, and requires that
     * LoginActivity was opened.
     */
    static void assertLoginAsked() {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前账号未登录，请登录", shadowOf(ask).getMessage().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        opened(LoginActivity.class);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type. It throws an AssertionError naming the
        // class if none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    static View row(RecyclerView list, int position) {
        // Measures at 1080 px wide with an unbounded height, then lays the list out at least 20000
        // px tall, so rows far down are bound too. A position that still has no holder makes the
        // call below throw a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 20000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds addresses on the server, the first one default, and returns them. */
    List<AddressBean.AdressListEntity> addresses(String... names) {
        for (String n : names) {
            // Only names equal to the first name are sent as default "1", so a repeat of the first
            // name is also marked default.
            call(c -> Api.addAddress(n, "13800000000", "广东省", "广州市", "海珠区", "新港路1号", n.equals(names[0]) ? "1" : "0", c));
        }
        return JSON.parseObject(call(c -> Api.getAddressList(c)), AddressBean.class).getAdressList();
    }

    /** Runs one Api call and returns its reply. */
    String call(Consumer<MyRequestCall> api) {
        // A one-element array lets the anonymous callback store the reply. Errors come back
        // prefixed "error ", so waitFor ends on both success and failure.
        String[] reply = new String[1];
        api.accept(new MyRequestCall() {
            public void onSuccess(String response, int type) { reply[0] = response; }
            public void onError(String msg, int type) { reply[0] = "error " + msg; }
            public void onBefore(int type) { }
        });
        waitFor(() -> reply[0] != null);
        return reply[0];
    }
}
