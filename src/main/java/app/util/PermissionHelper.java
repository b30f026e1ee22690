/*
 * Requests runtime permissions through a fragment and checks whether one is granted, treating
 * every permission as granted below API 23, where no runtime prompt exists. The class keeps no
 * per-instance state, so the lazily created shared instance only groups these calls.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * The outcome is delivered to the fragment's onRequestPermissionsResult with the same
     * requestCode.
     */
    private void requestPermissionsInternal(Fragment fragment, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }

        return instance;
    }

    /**
     * LOLLIPOP_MR1 is API 22, so this holds from API 23 up.
     */
    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // Below API 23 this does nothing, and no permission result callback follows.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissionsInternal(fragment, permissions, requestCode);
        }
    }

    public boolean hasPermission(Context context, String permission) {
        // SDK_INT > 22 is the same as >= 23. Below that, this returns true. 0 equals
        // PackageManager.PERMISSION_GRANTED.
        return !isMarshmallowOrLater() || ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
