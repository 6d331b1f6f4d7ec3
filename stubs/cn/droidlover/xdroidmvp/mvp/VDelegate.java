// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.mvp;

/**
 * View helper held by the base screens (toasts, and the lifecycle calls of its owner).
 */
public interface VDelegate {

    void resume();

    void pause();

    void destory();

    void toastShort(String msg);

    void toastLong(String msg);
}
