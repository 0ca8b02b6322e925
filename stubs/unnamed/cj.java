package unnamed;

import android.view.ViewGroup.LayoutParams;

/** Stand-in for androidx.activity's layout params for Compose content. */
public final class cj {
    public static final LayoutParams a =
            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
}
