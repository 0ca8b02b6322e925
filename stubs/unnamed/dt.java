package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for androidx.activity's edge-to-edge below API 26. */
public class dt implements kt {
    private final int level;

    public dt() {
        this(23);
    }

    dt(int level) {
        this.level = level;
    }

    @Override
    public void a(Window window) {
        if (level >= 28) window.getAttributes().layoutInDisplayCutoutMode = level >= 30
                ? LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                : LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    // Navigation bars can be light only from API 26.
    @Override
    public void b(x91 status, x91 nav, Window window, View view, boolean statusDark,
            boolean navDark) {
        navDark |= level < 26;
        // Unlike androidx.activity's API 29 setup, which also turns off status-bar contrast
        // enforcement, every level here only sets fit, colors and appearance.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusDark ? status.dark : status.light);
        window.setNavigationBarColor(navDark ? nav.dark : nav.light);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusDark);
        controller.setAppearanceLightNavigationBars(!navDark);
    }
}
