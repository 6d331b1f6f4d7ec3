// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.net;

/**
 * A reply body that can tell a failed request (the server answered, but with an error code).
 * XApi.getApiTransformer() turns such a reply into a NetError carrying getErrorMsg().
 */
public interface IModel {

    /**
     * XDroidMvp's IModel also has isNull and isAuthError.
     */
    boolean isBizError();

    String getErrorMsg();
}
