/*
 * Robolectric tests for the settings screen and the WebActivity pages. The settings test checks
 * the version label, the up-to-date and new-version paths of the update check, and logging out.
 * The web test opens every used flag and checks each title and URL. It then checks link handling,
 * the progress bar and the toolbar back button on the last page opened.
 */
package com.company.tianxingzhe;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.mvp.activity.SettingActivity;
import com.company.tianxingzhe.mvp.activity.WebActivity;
import com.company.tianxingzhe.mvp.config.Api;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21 settings, J22 web pages. */
public class SettingWebTest extends AppTestCase {

    @Test
    public void settingsShowVersionCheckUpdateAndLogOut() {
        login("13920000001");
        SettingActivity a = start(SettingActivity.class, new Intent());
        assertTrue(text(a.getWindow().getDecorView()).contains("系统设置\n当前版本：1.0\n"));
        View update = a.findViewById(R.id.tv_update);
        update.performClick();
        // With the server's default version the check only toasts that the app is up to date.
        waitFor(() -> "已是最新版本".equals(toast()));

        // Sets the server version to 2.0, and settle lets that take effect before the next check
        // shows the update dialog.
        server.setVersion("2.0", 0);
        settle();
        update.performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本 2.0"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The dialog's positive button opens the download link with ACTION_VIEW.
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.shop.example/download/app.apk", link.getDataString());

        a.findViewById(R.id.tv_logout).performClick();
        // Logging out clears App.token and the stored token, toasts, finishes the screen and opens
        // login. A new settings screen then hides the logout button.
        assertEquals(null, App.token);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("已退出登录", toast());
        assertTrue(a.isFinishing());
        opened(LoginActivity.class);
        assertEquals(View.GONE, start(SettingActivity.class, new Intent()).findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void eachWebPageOpensItsTitleAndPageWithProgressAndBack() {
        // Titles are indexed by flag - 1. Flag 5 is never opened, so its slot is empty.
        String[] titles = {"关于我们", "帮助中心", "用户服务协议", "活动详情", "", "物流查询"};
        Set<String> pages = new HashSet<>();
        WebActivity a = null;
        for (int flag : new int[]{1, 2, 3, 4, 6}) {
            a = start(WebActivity.class, new Intent().putExtra("flag", flag));
            assertEquals(titles[flag - 1], ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
            String url = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
            // Every page must be a single-word .html file under the web root's html/ folder. The
            // set then proves that the five flags load five different pages.
            assertTrue(url, url.matches(Api.getWEBRoot() + "html/\\w+\\.html"));
            pages.add(url);
        }
        assertEquals(5, pages.size());

        WebView web = a.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The WebViewClient returns true and loads the link in the same view, so it becomes the
        // last loaded URL.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, Api.getWEBRoot() + "html/next.html"));
        assertEquals(Api.getWEBRoot() + "html/next.html", shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        // The WebView's first child is shown while progress is below 100 and hidden at 100.
        assertEquals(View.VISIBLE, web.getChildAt(0).getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, web.getChildAt(0).getVisibility());
        Toolbar bar = a.findViewById(R.id.toolbar);
        // The toolbar's navigation button is its ImageButton child, and clicking it finishes the
        // activity.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }
}
