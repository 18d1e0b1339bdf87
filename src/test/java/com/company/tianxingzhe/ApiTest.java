/*
 * Calls Api methods directly, with no screen, and records each callback of one shared
 * MyRequestCall as text: "code before", "code response" or "code error msg", all in one list. Each
 * request in the test adds two entries, onBefore and then its reply. The n-th call's reply is
 * therefore entry 2n, which is what next waits for.
 */
package com.company.tianxingzhe;

import com.alibaba.fastjson.JSON;
import com.company.tianxingzhe.bean.Ad2;
import com.company.tianxingzhe.bean.AssetsBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26: the Api calls that no screen makes, each reaching its path with its fields and token and reporting its tag. */
public class ApiTest extends AppTestCase {
    private final List<String> replies = new ArrayList<>();

    private final MyRequestCall call = new MyRequestCall() {
        @Override
        public void onSuccess(String response, int requestCode) {
            replies.add(requestCode + " " + response);
        }

        @Override
        public void onError(String msg, int requestCode) {
            replies.add(requestCode + " error " + msg);
        }

        @Override
        public void onBefore(int requestCode) {
            replies.add(requestCode + " before");
        }
    };

    /**
     * Waits through waitFor until the list holds exactly size entries, then returns the last one.
     * If more than that arrive, the condition never matches and the test fails at the timeout.
     */
    private String next(int size) {
        waitFor(() -> replies.size() == size);
        return replies.get(size - 1);
    }

    @Test
    public void callsThatNoScreenMakesReachTheServer() {
        Api.getAd2("3", call);
        assertEquals(Api.THREE + " before", next(1));
        String reply = next(2);
        assertTrue(reply.startsWith(Api.THREE + " {"));
        // substring(2) strips a one-character request code and its space, so this parse depends on
        // Api.THREE printing as one digit, as the startsWith check above requires.
        Ad2 ad = JSON.parseObject(reply.substring(2), Ad2.class);
        assertEquals("3", ad.getList().get(0).getGoods_id());

        // The assets calls need a token, so a user is logged in first. getAssetsList, creatMoney
        // and getAssetsList again fill entries 3-4, 5-6 and 7-8.
        login("13950000001");
        Api.getAssetsList(call);
        assertTrue(next(4).contains("1007"));
        Api.creatMoney("4821", call);
        next(6);
        Api.getAssetsList(call);
        reply = next(8);
        assertTrue(reply.startsWith(Api.ONE + " {"));
        assertEquals("000", JSON.parseObject(reply.substring(2), AssetsBean.class).getCode());
    }
}
