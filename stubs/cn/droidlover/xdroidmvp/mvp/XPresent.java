// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter base: keeps a weak reference to the attached view.
 */
public class XPresent<V> implements IPresent<V> {

    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    /**
     * The attached view; throws when the view is gone (detached or collected).
     */
    public V getV() {
        V view = v == null ? null : v.get();
        if (view == null) {
            throw new IllegalStateException("v can not be null");
        }
        return view;
    }
}
