/*
 * Banner image loader that passes whatever path object the banner supplies straight to Glide,
 * which loads it into the given ImageView.
 */
package com.garrolia.wisdomFarm.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图（Banner）的图片加载器：用 Glide 把图片地址（或资源、文件）显示到 ImageView。
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
