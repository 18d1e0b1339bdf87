/*
 * Loads each banner image through Glide from whatever path object the banner passes, using the
 * shared centre-crop options with a loading placeholder.
 */
package com.company.tianxingzhe.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).apply(GlideRequestOptions.requestOptions()).into(imageView);
    }
}
