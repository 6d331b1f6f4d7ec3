/*
 * Reports the result of compressing an image: the output file, or a failure with no details.
 */
package com.garrolia.wisdomFarm.listener;

import java.io.File;

/**
 * 压缩图片监听器
 */

public interface OnCompressImageListerer {

    void onCompressSuccess(File file);

    void onCompressError();
}
