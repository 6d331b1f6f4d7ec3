/*
 * Pulls one frame from a local video with MediaMetadataRetriever and releases the retriever in
 * every case.
 */
package com.garrolia.wisdomFarm.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * 取本地视频的一帧作为封面；文件读不了时返回 null。
     */
    public static Bitmap getLocalVideoBitmap(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // With no time given, a representative frame is returned. The result may itself be
            // null.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // release can throw. The error is only logged, so it never replaces the value
                // already being returned.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
