/*
 * Contract for a renderer that loads an image from a Uri and is told the measured size to render
 * at.
 */
package com.garrolia.wisdomFarm.views;

import android.net.Uri;

public interface IRender {

    void loadImage(Uri uri);

    void onRender(int measuredWidth, int measuredHeight);
}
