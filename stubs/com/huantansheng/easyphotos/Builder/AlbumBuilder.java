// Stand-in for the EasyPhotos library (com.huantansheng:easyphotos): the album builder. This stand-in is not the
// real library.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

/**
 * 相册设置。图片由系统选择器显示（不用 ImageEngine），它也不能预先勾选图片，所以 setSelectedPhotos 不影响选择。
 */
public class AlbumBuilder {

    private final Activity mActivity;
    private final boolean mShowCamera;
    private String mFileProviderAuthority;
    private int mCount = 1;

    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        mActivity = activity;
        mShowCamera = isShowCamera;
    }

    /** 拍照时用来给相机提供输出文件的 FileProvider authority */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        mFileProviderAuthority = authority;
        return this;
    }

    /** 最多选几张 */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /**
     * The list is ignored here; EasyPhotos itself opens its album with these photos already
     * ticked.
     */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this;
    }

    /** 打开相册；结果回到 activity 的 onActivityResult(requestCode, ...) */
    public void start(int requestCode) {
        Intent intent = new Intent(mActivity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, Math.max(1, mCount));
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, mShowCamera && mFileProviderAuthority != null);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, mFileProviderAuthority);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
