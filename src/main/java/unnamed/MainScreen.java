/*
 * Holds the main screen's Compose content as a prebuilt lambda that embeds a plain TextView
 * showing main_text through AndroidView.
 */
package unnamed;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.gardatec.loophole.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreen {
    // 6: modifier and update take their defaults.
    public static final Function2<Composer, Integer, Unit> content = (composer, changed) -> {
        // The factory builds the view once and sets the text only there, since update keeps its
        // default no-op.
        AndroidView_androidKt.AndroidView(context -> {
            TextView text = new TextView(context);
            text.setText(R.string.main_text);
            return text;
        }, null, null, composer, 0, 6);
        return Unit.INSTANCE;
    };
}
