// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.net;

/**
 * Why a request failed: the server's error message for a failed reply, otherwise the message of
 * the network or parse failure. getMessage() is never null.
 */
public class NetError extends Exception {

    /**
     * Keeps no error type code, unlike XDroidMvp's NetError, which records the kind of failure.
     */
    public NetError(String message) {
        super(message == null ? "" : message);
    }

    public NetError(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.getClass().getSimpleName(), cause);
    }
}
