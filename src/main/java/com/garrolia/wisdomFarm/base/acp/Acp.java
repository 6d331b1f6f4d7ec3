package com.garrolia.wisdomFarm.base.acp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garrolia.wisdomFarm.listener.AcpListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。All permissions already granted: onGranted() at once. Otherwise the missing ones
 * are asked for through a small headless fragment on the calling FragmentActivity, and the answer
 * comes back as onGranted() (all granted) or onDenied(the refused ones). A context that is not a
 * FragmentActivity cannot show the system dialog, so the missing permissions are reported as denied.
 */
public class Acp {

    /**
     * Tag of the headless fragment; several requests in flight each add their own fragment under
     * it.
     */
    private static final String FRAGMENT_TAG = "com.garrolia.wisdomFarm.acp";
    /**
     * onRequestPermissionsResult ignores answers carrying any other code.
     */
    private static final int REQUEST_CODE = 0x0AC9;

    private final Context mContext;

    private Acp(Context context) {
        this.mContext = context;
    }

    /**
     * Each call gives a helper bound to the given context (no context is kept in a static field).
     */
    public static Acp getInstance(Context context) {
        // A new helper for each call, holding only the context passed in.
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        // An empty permission list leaves nothing missing, so onGranted() runs at once.
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (!(mContext instanceof FragmentActivity)) {
            listener.onDenied(missing);
            return;
        }
        FragmentManager manager = ((FragmentActivity) mContext).getSupportFragmentManager();
        // After the state is saved, a fragment transaction cannot be relied on, so the missing
        // permissions are reported as denied instead of asked for.
        if (manager.isStateSaved()) {
            listener.onDenied(missing);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // Set as fields, not arguments, so they are lost if the system recreates the fragment;
        // onCreate handles that case.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        // commitNow adds the fragment before request() returns; state loss is allowed since the
        // saved-state case was handled above.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /**
     * Asks for the permissions once it is attached, reports the result and removes itself.
     */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        AcpListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || listener == null) {
                // Recreated by the system after a configuration change: the caller is gone.
                remove();
                return;
            }
            // Only the permissions still missing are asked for.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                // A grantResults array shorter than perms counts the unanswered permissions as
                // denied.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perms[i]);
                }
            }
            // An empty answer (the request was cancelled) counts as refusal of everything asked.
            if (perms.length == 0 && permissions != null) {
                for (String permission : permissions) {
                    denied.add(permission);
                }
            }
            AcpListener callback = listener;
            // The listener is cleared and the fragment removed before the callback, so a second
            // result for this fragment reports nothing.
            listener = null;
            remove();
            if (callback != null) {
                if (denied.isEmpty()) {
                    callback.onGranted();
                } else {
                    callback.onDenied(denied);
                }
            }
        }

        private void remove() {
            // Skipped once state is saved; the fragment then stays, and if it is recreated,
            // onCreate finds no fields and removes it.
            if (isAdded() && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
