/*
 * Shows a product's detail page in a WebView with JavaScript enabled. newInstance stores the goods
 * id as an argument, and init adds it as the id query parameter to the web root's
 * product_details.html page. The request callbacks only toggle the loading dialog, and onSuccess
 * does nothing.
 */
package com.company.tianxingzhe.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.LazyLoadFragment;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.ProgressWebView;

public class ProductDetail_1Fragment extends LazyLoadFragment implements MyRequestCall {
    @BindView(R.id.webView)
    ProgressWebView webView;

    public static ProductDetail_1Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", id);
        ProductDetail_1Fragment fragment = new ProductDetail_1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        String goodsId = getArguments().getString("goodsId");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // WebView rather than handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // For example, goods id 42 gives the web root followed by html/product_details.html?id=42.
        webView.loadUrl(Api.getWEBRoot() + "html/product_details.html?id=" + goodsId);
    }

    @Override
    public int inflaterLayout() {
        return R.layout.fragment_product_detail_1;
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onSuccess(String response, int action) {

    }

    @Override
    public void onError(String response, int action) {
        hideDialog();
    }

    @Override
    public void onBefore(int action) {
        showDialog();
    }

}
