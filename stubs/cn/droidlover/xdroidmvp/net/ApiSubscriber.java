// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.net;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of the older presenters: replies go to onNext, every failure to onFail(NetError).
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        // Every failure reaches onFail here. XDroidMvp first sorts the error by kind and offers it
        // to its common handler.
        onFail(e instanceof NetError ? (NetError) e : new NetError(e));
    }

    protected abstract void onFail(NetError error);

    @Override
    public void onComplete() {
    }
}
