package unnamed;

import android.content.res.Configuration;
import android.view.View;

/** Stand-in for androidx.activity's dark-mode check of a SystemBarStyle. */
public final class oz0 {
    public oz0(int lambda) {
    }

    /**
     * Ignores lambda; SystemBarStyle.light and dark styles instead fix the answer.
     */
    boolean a(View view) {
        return (view.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
