// Stand-in for the EasyPhotos library (com.huantansheng:easyphotos): the image engine interface the app's
// utils.GlideEngine implements. This stand-in is not the real library.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载引擎：相册用它显示图片。
 */
public interface ImageEngine {

    /** 加载图片到 imageView */
    void loadPhoto(Context context, String photoPath, ImageView imageView);

    /** 加载 gif 动图的第一帧（静图） */
    void loadGifAsBitmap(Context context, String gifPath, ImageView imageView);

    /** 加载 gif 动图 */
    void loadGif(Context context, String gifPath, ImageView imageView);

    /** 取得图片的 Bitmap（宽高为期望大小） */
    Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception;
}
