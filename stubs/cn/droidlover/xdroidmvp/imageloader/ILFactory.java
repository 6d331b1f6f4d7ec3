// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Gives the image loader (Glide based).
 */
public class ILFactory {

    private static final ILoader LOADER = new GlideLoader();

    public static ILoader getLoader() {
        return LOADER;
    }

    private static class GlideLoader implements ILoader {

        @Override
        public void loadNet(ImageView target, String url, Options options) {
            Glide.with(target.getContext()).load(url).apply(requestOptions(options)).into(target);
        }

        @Override
        public void loadCorner(String url, ImageView target, int radius, Options options) {
            RequestOptions requestOptions = requestOptions(options);
            if (radius > 0) {
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(radius));
            }
            Glide.with(target.getContext()).load(url).apply(requestOptions).into(target);
        }

        private static RequestOptions requestOptions(Options options) {
            RequestOptions requestOptions = new RequestOptions();
            if (options != null) {
                if (options.loadingResId > 0) {
                    requestOptions = requestOptions.placeholder(options.loadingResId);
                }
                if (options.loadErrorResId > 0) {
                    requestOptions = requestOptions.error(options.loadErrorResId);
                }
            }
            return requestOptions;
        }
    }
}
