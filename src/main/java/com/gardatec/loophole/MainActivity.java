/*
 * Prepares the main window and shows the Compose UI. It builds two x91 values and an hb from them,
 * then picks a kt by API level and stores it once in the static ct.c. A hidden bt view, tagged
 * with that kt, is attached to the decor view only once. Next the hb runs and kt.a receives the
 * window. Finally MainScreen.content is set on a ComposeView: one already at the content root is
 * reused, or a new one is created after this activity is registered as the decor view's lifecycle,
 * view-model-store and saved-state owner where none is set.
 */
package com.gardatec.loophole;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.MainScreen;
import unnamed.bt;
import unnamed.cj;
import unnamed.ct;
import unnamed.dt;
import unnamed.et;
import unnamed.ft;
import unnamed.gt;
import unnamed.hb;
import unnamed.ht;
import unnamed.jt;
import unnamed.kt;
import unnamed.oz0;
import unnamed.x91;

public final class MainActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        x91 statusBarStyle = new x91(Color.TRANSPARENT, Color.TRANSPARENT, new oz0(25));

        int lightScrim = ct.a;
        int darkScrim = ct.b;

        x91 navigationBarStyle = new x91(lightScrim, darkScrim, new oz0(25));
        View decorView = getWindow().getDecorView();

        // Pick the implementation for the running API level once and cache it.
        kt impl;
        // The index i is declared here for the child scan further down.
        int i = 0;
        // Because ct.c is static, the choice is made on the first onCreate in the process and is
        // reused when the activity is recreated.
        if (ct.c == null) {
            // The checks run from the highest API level down, so the first match wins. A device on
            // API 33 fails the API 35 test and takes ht, and anything below API 26 takes dt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new jt();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                impl = new ht();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                impl = new gt();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                impl = new ft();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                impl = new et();
            } else {
                impl = new dt();
            }
            ct.c = impl;
        }
        kt edgeToEdge = ct.c;
        hb applyStyles = new hb(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Add a hidden helper view to the decor view unless one is already there.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                View helperView = new bt(applyStyles, viewGroup.getContext());
                helperView.setTag(edgeToEdge);
                // GONE and willNotDraw keep the helper out of layout and drawing. Its kt tag is
                // what the scan below looks for.
                helperView.setVisibility(View.GONE);
                helperView.setWillNotDraw(true);
                viewGroup.addView(helperView);
                break;
            }
            View childAt = viewGroup.getChildAt(i);
            // Because i is below getChildCount here, a null child is not expected and is treated
            // as an error.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child whose tag is a kt counts as an existing helper, so a repeated onCreate on
            // the same decor view adds no second one.
            if (childAt.getTag() instanceof kt) {
                break;
            } else {
                i++;
            }
        }
        // The hb is run directly here as well as being passed to the bt view.
        applyStyles.run();
        edgeToEdge.a(getWindow());
        Function2<Composer, Integer, Unit> content = MainScreen.content;
        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of the content root is checked. If it is a ComposeView, it is reused
        // instead of adding a second one.
        View first = rootView.getChildCount() > 0 ? rootView.getChildAt(0) : null;
        ComposeView composeView = first instanceof ComposeView ? (ComposeView) first : null;
        if (composeView != null) {
            // A null parent composition context leaves the composition without a parent.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View rootDecorView = getWindow().getDecorView();

            // Each owner is set only when lookup from the decor view finds none, so owners that
            // are already set stay in place. The new ComposeView relies on these view-tree owners
            // when it attaches.
            if (ViewTreeLifecycleOwner.get(rootDecorView) == null) {
                rootDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootDecorView) == null) {
                rootDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootDecorView) == null) {
                rootDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // The new view is added with the cj.a layout params, which replaces any content view
            // set earlier.
            setContentView(newView, cj.a);
        }
    }
}
