package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for androidx.activity's view that reruns a step on configuration changes. */
public final class bt extends View {
    private final Runnable step;

    public bt(Runnable step, Context context) {
        super(context);
        this.step = step;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        step.run();
    }
}
