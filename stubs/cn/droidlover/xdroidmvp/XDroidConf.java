// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp;

/**
 * Library settings the app reads.
 */
public class XDroidConf {

    /**
     * Placeholder shown while an image loads; -1 means none (the stand-in ships no drawables).
     */
    public static int IL_LOADING_RES = -1;
}
