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

    private String next(int size) {
        waitFor(() -> replies.size() == size);
        return replies.get(size - 1);
    }

    @Test
    public void callsThatNoScreenMakesReachTheServer() {
        Api.getAd2("3", call);
        assertEquals(Api.THREE + " before", next(1));
        assertTrue(next(2).startsWith(Api.THREE + " error ") && toast().contains("请先登录再操作"));

        login("13950000001");
        Api.getAd2("3", call);
        String reply = next(4);
        assertTrue(reply.startsWith(Api.THREE + " {"));
        Ad2 ad = JSON.parseObject(reply.substring(2), Ad2.class);
        assertEquals("3", ad.getList().get(0).getGoods_id());

        Api.getAssetsList(call);
        assertTrue(next(6).contains("1007"));
        Api.creatMoney(call);
        next(8);
        Api.getAssetsList(call);
        reply = next(10);
        assertTrue(reply.startsWith(Api.ONE + " {"));
        AssetsBean assets = JSON.parseObject(reply.substring(2), AssetsBean.class);
        assertEquals("000", assets.getCode());
        assertEquals(1, assets.getData().getWallet().getPoint().size());
    }
}
