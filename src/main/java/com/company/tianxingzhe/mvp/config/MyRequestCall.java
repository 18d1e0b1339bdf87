/*
 * Callbacks that carry an int request code with each event, so one listener can tell several
 * requests apart.
 */
package com.company.tianxingzhe.mvp.config;

public interface MyRequestCall {

    void onSuccess(String response, int requestCode);

    void onError(String msg, int requestCode);

    void onBefore(int requestCode);

}
