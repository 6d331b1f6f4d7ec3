// Stand-in for Youth Banner 1.x (com.youth.banner.loader.ImageLoader): how the banner shows one image.
// This stand-in is not the real library.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图的图片加载器：子类把 path 指向的图片显示到 imageView 上。
 */
public abstract class ImageLoader {

    /** 为一张轮播图创建 ImageView */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
