/*
 * Shows one bundled web page in a progress WebView, picked by the int extra "flag": the flag sets
 * the title text and a path that is appended to Api.getWEBRoot(). Any other flag, a missing one
 * (default 0) or 5 among them, leaves the title unchanged and loads the web root with no page
 * appended. JavaScript is turned on before loading, and in-page links are routed back into the
 * same view.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.utils.ProgressWebView;

/**
 * Web pages under the web root, chosen by extra "flag": 1 关于我们, 2 帮助中心, 3 用户服务协议,
 * 4 活动详情, 6 物流查询.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        setBack(toolbar);
        String page = "";
        // Example: flag 2 sets the title to 帮助中心 and loads getWEBRoot() + "html/help.html".
        switch (getIntent().getIntExtra("flag", 0)) {
            case 1:
                tvTitle.setText("关于我们");
                page = "html/about.html";
                break;
            case 2:
                tvTitle.setText("帮助中心");
                page = "html/help.html";
                break;
            case 3:
                tvTitle.setText("用户服务协议");
                page = "html/agreement.html";
                break;
            case 4:
                tvTitle.setText("活动详情");
                page = "html/promotion.html";
                break;
            case 6:
                tvTitle.setText("物流查询");
                page = "html/logistics.html";
                break;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells WebView that the app has handled the URL, so it does not
                // hand it to another app as well.
                return true;
            }
        });
        webView.loadUrl(Api.getWEBRoot() + page);
    }
}
