/*
 * Quick Settings tile that shows and flips the device's Developer Options switch. Its label and
 * active state come from the global development-settings value, which is read each time the tile
 * starts listening and again after every click. A click asks DevOptions to write the opposite of
 * its current reading. When that write reports failure, the app's own launch activity is opened
 * and the panel collapses instead.
 */
package com.gardatec.loophole;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.DevOptions;
import unnamed.TileRefresh;

public final class DevModeTileService extends TileService {

    // Update tile label and state to reflect current Developer Options state.
    public final void updateTileState() {
        // getQsTile can return null, for example while the tile is not bound, and then nothing is
        // updated.
        Tile tile = getQsTile();
        if (tile == null) return;

        // Use the global 'development_settings_enabled' setting.
        int devOn = Settings.Global.getInt(getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // Any stored value other than 1 reads as off, and so does a missing setting, because it
        // falls back to the default 0.
        boolean enabled = (devOn == 1);
        Log.d("Loophole", "isEnabled: " + enabled);
        tile.setState(enabled ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.setLabel(getString(enabled ? R.string.tile_label_on : R.string.tile_label_off));
        tile.updateTile();
    }

    // Toggle Developer Options; if the setting can't be written, open the app instead.
    @Override
    public void onClick() {
        super.onClick();

        boolean enabled = DevOptions.isOn(this);
        // The requested state is always the opposite of what DevOptions.isOn reports.
        boolean turnOn = !enabled;

        if (!DevOptions.setOn(this, turnOn)) {
            // The write failed, so launch the app.
            Intent appLaunchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (appLaunchIntent != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a service context,
                // not an activity.
                Intent launchIntent = appLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // From API 34 the PendingIntent overload is used, with request code 0 and an
                // immutable intent; older releases take the plain Intent overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent,
                            PendingIntent.FLAG_IMMUTABLE);
                    startActivityAndCollapse(pendingIntent);
                } else {
                    startActivityAndCollapse(launchIntent);
                }
            }
        }

        // The tile is refreshed whether or not the write succeeded. The TileRefresh coroutine then
        // runs on the default dispatcher and receives the application context, not the service.
        updateTileState();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TileRefresh(getApplicationContext(), null, 0));
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        // The state is re-read each time the tile becomes visible, so changes made elsewhere, such
        // as in Settings, show up.
        updateTileState();
    }
}
