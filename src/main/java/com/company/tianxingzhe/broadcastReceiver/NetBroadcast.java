package com.company.tianxingzhe.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Toasts a warning on connectivity changes when there is no connection or the network is
 * unreachable.
 */
public class NetBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("-----------ddddddddddddddddddd");
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if(!NetworkUtils.isConnected()){
                ToastUtils.showShort("网络未连接");
            }

            // This check runs even when the first one failed, so a disconnected device can show
            // both toasts in a row. The ping runs on a background thread and its result comes back
            // on the main thread.
            NetworkUtils.isAvailableByPingAsync(available -> {
                if (!available) {
                    ToastUtils.showShort("网络不可用");
                }
            });
        }
    }
}
