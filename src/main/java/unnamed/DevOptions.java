/*
 * Reads and writes the global development-settings flag. isOn counts only a stored 1 as on, and a
 * missing setting reads as 0. setOn writes 1 or 0 only when WRITE_SECURE_SETTINGS is granted, and
 * reports false when it is not granted or the write is refused.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings.Global;

public final class DevOptions {

    public static boolean isOn(Context context) {
        return Global.getInt(context.getContentResolver(), Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                == 1;
    }

    public static boolean setOn(Context context, boolean on) {
        if (context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS)
                != PackageManager.PERMISSION_GRANTED) return false;
        try {
            return Global.putInt(context.getContentResolver(), Global.DEVELOPMENT_SETTINGS_ENABLED,
                    on ? 1 : 0);
        } catch (SecurityException e) {
            // A grant revoked between the check and the write gives false here instead of a crash.
            return false;
        }
    }
}
