package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Stand-in for androidx.activity's step that sets up both system bars. */
public final class hb implements Runnable {
    private final kt impl;
    private final x91 status, nav;
    private final ComponentActivity activity;
    private final View view;

    public hb(kt impl, x91 status, x91 nav, ComponentActivity activity, View view, int lambda) {
        this.impl = impl;
        this.status = status;
        this.nav = nav;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.b(status, nav, activity.getWindow(), view, status.isDark.a(view), nav.isDark.a(view));
    }
}
