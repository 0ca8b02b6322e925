package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's edge-to-edge implementation. */
public interface kt {
    void a(Window window);

    void b(x91 status, x91 nav, Window window, View view, boolean statusDark, boolean navDark);
}
