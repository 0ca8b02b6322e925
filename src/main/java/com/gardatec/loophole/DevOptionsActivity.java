/*
 * Short-lived activity that opens the Developer Options settings screen, or the main Settings
 * screen when no activity handles that action. It then finishes at once, so it shows no screen of
 * its own.
 */
package com.gardatec.loophole;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Activity that opens Developer Options and finishes.
 */
public final class DevOptionsActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback to general settings if Developer Options is unavailable.
            startActivity(new Intent(Settings.ACTION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // finish runs after either branch, so the activity leaves the back stack as soon as it is
        // created.
        finish();
    }
}
