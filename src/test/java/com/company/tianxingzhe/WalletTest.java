/*
 * Robolectric tests of the wallet screen, its points detail list and its payout-account screens,
 * run against the fake server of the ScreenTestCase base. The wallet helper starts MainActivity
 * and waits for App.userInfo before it opens WalletActivity with Mine's 酒钻 text as the point
 * extra. Robolectric does not itself start screens that are opened for a result. The edit helper
 * therefore starts the recorded intent by hand, and the save helper hands the editor's result code
 * back to the receipt screen.
 */
package com.company.tianxingzhe;

import android.content.Intent;
import android.view.View;

import com.company.tianxingzhe.mvp.activity.JiuDiDetailsActivity;
import com.company.tianxingzhe.mvp.activity.ReceiptActivity;
import com.company.tianxingzhe.mvp.activity.Receipt_1Activity;
import com.company.tianxingzhe.mvp.activity.WalletActivity;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15 wallet. */
public class WalletTest extends ScreenTestCase {

    /** The wallet as Mine opens it, with Mine's last 酒钻 text. */
    private WalletActivity wallet(String point) {
        start(MainActivity.class, new Intent());
        waitFor(() -> App.userInfo != null);
        return start(WalletActivity.class, new Intent().putExtra("point", point));
    }

    private Receipt_1Activity edit(ReceiptActivity r, int row) {
        click(r, row);
        // Starts the editor with exactly the intent that the receipt screen launched for a result.
        return start(Receipt_1Activity.class, shadowOf(r).getNextStartedActivityForResult().intent);
    }

    /** Saves the payout account and hands the result back to the receipt screen. */
    private void save(ReceiptActivity r, Receipt_1Activity e) {
        click(e, R.id.tv_ok);
        waitFor(e::isFinishing);
        // The result data is null, so only the result code reaches the receipt screen.
        shadowOf(r).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), null);
    }

    @Test
    public void walletShowsPointsDetailsAndPayoutAccounts() throws Exception {
        String token = login("13915000001");
        // Creating the wallet and claiming task 1's reward gives a balance of 100. The screen
        // shows that balance instead of the "7" passed in the extra.
        ask("/order/wallet/create?token=" + token);
        ask("/user/user/getTaskRewards?taskId=1&activeCode=" + server.activeCode(1) + "&token=" + token);
        WalletActivity w = wallet("7");
        waitFor(() -> text(w.findViewById(android.R.id.content)).contains("100\n酒钻\n0\n"));
        // tv_create stays hidden once the wallet exists.
        assertEquals(View.GONE, w.findViewById(R.id.tv_create).getVisibility());

        click(w, R.id.tv_jiudi);
        JiuDiDetailsActivity j = start(JiuDiDetailsActivity.class, opened(JiuDiDetailsActivity.class));
        // The detail list has one row: the reward title, the balance after it (100.0) and the
        // change (+100).
        waitFor(() -> text(j.findViewById(R.id.recyclerView)).equals("注册有礼\n酒钻余额：100.0\n+100\n"));

        click(w, R.id.tv_receipt);
        ReceiptActivity r = start(ReceiptActivity.class, opened(ReceiptActivity.class));
        Receipt_1Activity card = edit(r, R.id.tv_card);
        assertEquals("设置银行卡信息", text(card.findViewById(R.id.tv_title)).trim());
        // Clicking et_password opens a list dialog, and item 1 is the bank that the server then
        // stores as 建行.
        click(card, R.id.et_password);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(card, R.id.et_password_again, "6222000011112222");
        save(r, card);
        Receipt_1Activity zfb = edit(r, R.id.tv_zfb);
        type(zfb, R.id.et_zfb, "mia@pay.example");
        save(r, zfb);
        waitFor(() -> text(r.findViewById(android.R.id.content)).contains("6222000011112222\n›\n支付宝\nmia@pay.example\n"));
        assertEquals("建行", user(token).getString("bankName"));
    }

    @Test
    public void walletIsCreatedWithTheTypedPasswordWhenThereIsNone() {
        login("13915000002");
        List<String> forms = new ArrayList<>();
        // Logs each request as its path plus its form body, then passes the request on unchanged
        // to the fake server. A request without a body logs an empty form.
        route(chain -> {
            Buffer form = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(form);
            }
            forms.add(chain.request().url().encodedPath() + " " + form.readUtf8());
            return chain.proceed(chain.request());
        });
        WalletActivity w = wallet("7");
        View create = w.findViewById(R.id.tv_create);
        waitFor(() -> create.getVisibility() == View.VISIBLE);
        // With no wallet, the point text stays empty and ignores the "7" extra.
        assertEquals("", text(w.findViewById(R.id.tv_point)));
        typeInDialog(create, "4821");
        waitFor(() -> create.getVisibility() == View.GONE);
        // The typed password must be sent as the create form.
        assertTrue(forms.toString(), forms.contains("/order/wallet/create password=4821"));
        assertTrue(toasts(), toasts().contains("创建成功"));
        // The newly created wallet starts at 0.
        waitFor(() -> text(w.findViewById(android.R.id.content)).contains("0\n酒钻\n0\n"));
    }
}
