// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp): the library is not served here; this small
// replacement holds only the members the app uses.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.widget.Toast;

/**
 * VDelegate that shows toasts with the owner's context.
 */
public class VDelegateBase implements VDelegate {

    private Context context;

    private VDelegateBase(Context context) {
        this.context = context;
    }

    public static VDelegateBase create(Context context) {
        return new VDelegateBase(context);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destory() {
    }

    @Override
    public void toastShort(String msg) {
        if (context != null) {
            Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toastLong(String msg) {
        if (context != null) {
            Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_LONG).show();
        }
    }
}
