/*
 * Robolectric tests of the app's entry points: the main screen's text and edge-to-edge bars, the
 * developer-options shortcut with its fallback to general settings, and the quick settings tile.
 * The tile test puts a proxy in place of the service's system binder. The proxy records the
 * PendingIntent that startActivityAndCollapse hands over, so the test can inspect which activity
 * the tile opened.
 */
package com.gardatec.loophole;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by the tile test's proxy from the second argument of the IQSService call the tile makes.
     */
    private PendingIntent started;

    @Test
    public void mainScreenShowsTheTextEdgeToEdge() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found,
                activity.getString(R.string.main_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // Masking with the flag checks that light navigation bars are on, whatever the other
        // appearance bits are.
        assertEquals(APPEARANCE_LIGHT_NAVIGATION_BARS, APPEARANCE_LIGHT_NAVIGATION_BARS
                & activity.getWindow().getInsetsController().getSystemBarsAppearance());
    }

    private static String shortcutStarts() {
        DevOptionsActivity activity = Robolectric.setupActivity(DevOptionsActivity.class);
        // The shortcut activity must finish right after starting its target and leave no screen of
        // its own.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Compares the whole flag set, so any flag besides NEW_TASK fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        return started.getAction();
    }

    @Test
    public void shortcutOpensDeveloperOptionsElseSettings() {
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shortcutStarts());
        // With activity checking on, an intent that no activity resolves can no longer start. Only
        // ACTION_SETTINGS is then registered, so the test expects the shortcut to fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), new ResolveInfo());
        assertEquals(Settings.ACTION_SETTINGS, shortcutStarts());
    }

    private static void assertShows(DevModeTileService tile, boolean on) {
        // Checks both state and label, so a tile that updates one without the other fails.
        assertEquals(on ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(tile.getString(on ? R.string.tile_label_on : R.string.tile_label_off),
                tile.getQsTile().getLabel());
    }

    @Test
    public void tileTapOpensTheAppUntilGrantedThenSwitches() {
        DevModeTileService tile = Robolectric.setupService(DevModeTileService.class);
        // Plays the system's side of startActivityAndCollapse.
        ReflectionHelpers.setField(tile, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IQSService.class}, (p, m, args) -> started = (PendingIntent) args[1]));
        // With no development setting stored, isOn reads 0, so the tile starts off.
        tile.onStartListening();
        assertShows(tile, false);
        // Without WRITE_SECURE_SETTINGS the click cannot switch the setting. The tile stays off
        // and instead opens MainActivity, which the proxy captures in started.
        tile.onClick();
        assertShows(tile, false);
        assertEquals(MainActivity.class.getName(),
                shadowOf(started).getSavedIntent().getComponent().getClassName());
        // The grant lets DevOptions.setOn write the setting, so the next click turns it on.
        shadowOf(tile.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        tile.onClick();
        assertShows(tile, true);
    }
}
