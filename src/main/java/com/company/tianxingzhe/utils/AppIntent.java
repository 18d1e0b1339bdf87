package com.company.tianxingzhe.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppIntent {
    /**
     * Opens the link in the system's browser.
     */
    public static void openLinkBySystem(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
