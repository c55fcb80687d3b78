/*
 * Static helpers that load a URL into an ImageView with Glide and show default_head until the
 * image arrives.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seltano.zyxr.R;

/**
 * 图片加载
 */
public class GlideUtil {

    public static void intoDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.default_head).into(imageView);
    }

    public static void intoDefault(Context context, String url, ImageView imageView, String id) {
        intoDefault(context, url, imageView);
    }

    /**
     * 圆形头像
     */
    public static void intoHeadImg(Context context, String url, ImageView imageView) {
        // The same loading as intoDefault, plus circleCrop to clip the image to a circle.
        Glide.with(context).load(url).placeholder(R.drawable.default_head).circleCrop().into(imageView);
    }
}
