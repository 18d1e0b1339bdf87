/*
 * Lazily builds two Glide option sets and caches them in static fields, so every caller after the
 * first gets the same instance. One set centre-crops and shows a loading image while waiting or on
 * error. The other shows a default icon and bypasses both of Glide's caches.
 */
package com.company.tianxingzhe.utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.company.tianxingzhe.R;

public class GlideRequestOptions {
    private static RequestOptions options;
    private static RequestOptions iconOptions;

    public static RequestOptions requestOptions() {
        if (options == null) {
            options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.loading1)
                    .error(R.drawable.loading1);
        }
        return options;
    }

    public static RequestOptions requestOptions2icon() {
        if (iconOptions == null) {
            // Because this set uses no disk cache and skips the memory cache, each request loads
            // the image again instead of reusing a cached copy.
            iconOptions = new RequestOptions()
                    .placeholder(R.drawable.default_icon)
                    .error(R.drawable.default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }
        return iconOptions;
    }
}
