// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.mvp;

/**
 * A presenter that a view attaches itself to.
 */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
