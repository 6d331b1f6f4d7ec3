// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

/**
 * Loads images from the network into ImageViews.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    /**
     * Loads with rounded corners of radius (px).
     */
    void loadCorner(String url, ImageView target, int radius, Options options);

    /**
     * Placeholder while loading and image on error (resource ids; -1 or 0 for none).
     */
    class Options {

        public int loadingResId;
        public int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
