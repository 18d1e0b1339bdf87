/*
 * WebView that adds a horizontal ProgressBar as a child view and drives it from a WebChromeClient:
 * the bar shows and advances while progress is below 100 and hides at 100. Setting another chrome
 * client on this view would replace that one, and the bar would stop updating.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin horizontal progress bar along its top while a page loads.
 */
public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out its children with AbsoluteLayout params: full width, 8px tall, at the
        // top-left corner.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A new page load reports progress under 100 again, which shows the bar again.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
