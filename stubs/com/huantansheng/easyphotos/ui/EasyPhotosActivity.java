// Stand-in for the EasyPhotos library (com.huantansheng:easyphotos): the album screen. This stand-in is not the
// real library: it opens the system picker (ACTION_GET_CONTENT, and the camera when asked), copies each chosen
// picture to a file in the cache and returns them as Photo objects.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 无界面的中转页：打开系统图片选择器，把选中的图片复制成缓存文件，
 * 以 ArrayList&lt;Photo&gt;（key 为 {@link EasyPhotos#RESULT_PHOTOS}）返回；取消或没有可选的图片时返回 RESULT_CANCELED。
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_SHOW_CAMERA = "easyPhotosShowCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosAuthority";

    private static final int REQUEST_PICK = 1;
    private static final String STATE_CAMERA_FILE = "cameraFile";

    private int mCount;
    private String mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCount = getIntent().getIntExtra(EXTRA_COUNT, 1);
        if (savedInstanceState != null) {
            mCameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (mCount > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        // The camera is offered here only as an extra entry in the system chooser; the library's
        // own album places a camera button inside its photo grid.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false) && !TextUtils.isEmpty(authority)) {
            Intent camera = createCameraIntent(authority);
            if (camera != null) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** 拍照 Intent，照片写到缓存目录里的新文件；没有相机应用时返回 null */
    private Intent createCameraIntent(String authority) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (camera.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        try {
            File dir = new File(getCacheDir(), "easyPhotos");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(this, authority, file);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mCameraFile = file.getAbsolutePath();
            return camera;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAMERA_FILE, mCameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<Uri> uris = new ArrayList<>();
            if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null && !uris.contains(uri)) {
                            uris.add(uri);
                        }
                    }
                }
                if (data.getData() != null && !uris.contains(data.getData())) {
                    uris.add(data.getData());
                }
            }
            // Picks beyond mCount are dropped without notice; the library's album instead stops
            // further selection once the count is reached.
            for (int i = 0; i < uris.size() && photos.size() < mCount; i++) {
                Photo photo = copyToCache(uris.get(i), i);
                if (photo != null) {
                    photos.add(photo);
                }
            }
            if (photos.isEmpty() && mCameraFile != null) {
                File file = new File(mCameraFile);
                if (file.isFile() && file.length() > 0) {
                    photos.add(toPhoto(file, file.getName(), "image/jpeg"));
                }
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** 把 uri 指向的图片复制到缓存目录，返回对应的 Photo；读不到时返回 null */
    private Photo copyToCache(Uri uri, int index) {
        String name = displayName(uri);
        String type = getContentResolver().getType(uri);
        File dir = new File(getCacheDir(), "easyPhotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String safeName = TextUtils.isEmpty(name) ? "image.jpg" : name.replaceAll("[/\\\\]", "_");
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "_" + safeName);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        return toPhoto(file, TextUtils.isEmpty(name) ? file.getName() : name, type);
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // 某些提供者不支持查询，名字用默认值
        }
        return uri.getLastPathSegment();
    }

    private static Photo toPhoto(File file, String name, String type) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new Photo(name, file.getAbsolutePath(), file.lastModified(),
                options.outWidth, options.outHeight, file.length(),
                type != null ? type : options.outMimeType);
    }
}
