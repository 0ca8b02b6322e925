/*
 * A coroutine body that asks the system to bind DevModeTileService for listening, so the quick
 * settings tile can refresh what it shows. It finishes at once and returns Unit without
 * suspending.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;

import com.gardatec.loophole.DevModeTileService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TileRefresh
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;

    public TileRefresh(Context context, Continuation<? super Unit> completion, int label) {
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The static call names this app's tile service by component. The system then calls that
        // service's onStartListening.
        TileService.requestListeningState(context,
                new ComponentName(context, DevModeTileService.class));
        return Unit.INSTANCE;
    }
}
