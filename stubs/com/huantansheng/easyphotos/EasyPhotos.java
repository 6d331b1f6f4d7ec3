// Stand-in for the EasyPhotos library (com.huantansheng:easyphotos): the album entry point. This stand-in is not
// the real library: it lets the system picker (and camera) choose the pictures.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** 结果 Intent 里选中图片列表（ArrayList&lt;Photo&gt;）的 key */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * 创建相册：start(requestCode) 后选中的图片以 ArrayList&lt;Photo&gt; 放在结果 Intent 的
     * {@link #RESULT_PHOTOS} 里回到 activity 的 onActivityResult。
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
