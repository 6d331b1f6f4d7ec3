// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.net;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the Retrofit Flowables of the older presenters.
 */
public class XApi {

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every failure into a NetError: a reply whose IModel says it failed, and any thrown
     * network or parse error.
     */
    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream
                .onErrorResumeNext((Throwable e) -> Flowable.<T>error(e instanceof NetError ? e : new NetError(e)))
                .flatMap(model -> {
                    // Only isBizError fails a reply here. XDroidMvp also fails null replies, and
                    // those its IModel marks empty or auth errors.
                    if (model instanceof IModel && ((IModel) model).isBizError()) {
                        return Flowable.<T>error(new NetError(((IModel) model).getErrorMsg()));
                    }
                    return Flowable.just(model);
                });
    }
}
