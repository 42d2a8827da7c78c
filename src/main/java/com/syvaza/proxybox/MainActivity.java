/*
 * Sets up the main activity. On the first creation in the process it configures the Adivery ad
 * SDK, registers a global ads listener and may prepare a rewarded ad, catching and logging any
 * failure so the UI setup still runs. It then styles the system bars through an edge-to-edge
 * controller picked by Android version. Finally it installs the MainContent Compose tree in a
 * ComposeView.
 */
package com.syvaza.proxybox;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import ads.AdiveryAdsManager;
import ads.AdsGlobalListener;

import app.ui.defaults.MergedLambda;
import app.ui.defaults.SystemBarStyle;
import androidx.activity.ComponentActivity;
import app.ui.defaults.EdgeToEdge;
import app.ui.defaults.EdgeToEdgeApi21;
import app.ui.defaults.EdgeToEdgeApi26;
import app.ui.defaults.EdgeToEdgeApi28;
import app.ui.defaults.EdgeToEdgeApi29;
import app.ui.defaults.EdgeToEdgeApi30;
import app.ui.defaults.EdgeToEdgeApi35;

import app.ui.defaults.ActivityContentDefaults;

import com.adivery.sdk.Adivery;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.composition.ComposableLambda;

import ui.ComposeView;

import ui.MainContent;

public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context appContext = getApplicationContext();
        // Inicializar Adivery solo una vez
        if (!AdiveryAdsManager.initialized) {
            // The flag is set before configuring, so a failed setup is not retried on later
            // onCreate calls in the same process, such as after rotation.
            AdiveryAdsManager.initialized = true;
            // The application context outlives this activity, and configure needs it cast to
            // Application.
            Context context = appContext.getApplicationContext();
            AdiveryAdsManager.appContext = context;

            Object val;
            try {
                Adivery.configure((Application) context, "REPLACE_WITH_PROXYBOX_APP_ID");
                Adivery.addGlobalListener(new AdsGlobalListener());

                Context actx = AdiveryAdsManager.appContext;
                // A rewarded ad is prepared only when a context was stored and
                // AdiveryAdsManager.shouldPrepare allows this placement.
                if (actx != null && AdiveryAdsManager.shouldPrepare("REPLACE_WITH_REWARDED_PLACEMENT_ID")) {
                    Adivery.prepareRewardedAd(actx, "REPLACE_WITH_REWARDED_PLACEMENT_ID");
                }
                val = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                // Any Throwable, errors included, is caught and held as a Result.Failure instead
                // of escaping onCreate.
                val = new kotlin.Result.Failure(e);
            }

            // Only a Failure carries an exception; Unit means success and yields null, so nothing
            // is logged.
            Throwable exc = val instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) val).exception : null;
            if (exc != null) {
                Log.w("AdiveryAdsManager", "Adivery init failed \u2014 actions proceed without ads", exc);
            }
        }

        // Configuración de barras del sistema
        MergedLambda statusDark = new MergedLambda(0);
        // The status bar uses 0 for both scrims, while the navigation bar uses the default light
        // and dark scrims; each style has its own darkness lambda.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusDark);
        int navScrim = EdgeToEdge.defaultLightScrim;
        int navDarkScrim = EdgeToEdge.defaultDarkScrim;
        MergedLambda navDark = new MergedLambda(0);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navScrim, navDarkScrim, navDark);

        View content = getWindow().getDecorView();
        // Each lambda is evaluated once against the decor view's resources, and the resulting
        // flags are passed to setUp.
        boolean isDark = (Boolean) statusDark.invoke(content.getResources());
        boolean isDarkNav = (Boolean) navDark.invoke(content.getResources());

        // Detectar controlador según versión de Android
        app.ui.defaults.EdgeToEdgeImpl ctrl = EdgeToEdge.impl;
        // The controller is chosen once and cached in EdgeToEdge.impl, and later calls reuse it. API
        // thresholds are 35, 30, 29, 28 and 26, with a fallback below 26.
        if (ctrl == null) {
            int sdk = Build.VERSION.SDK_INT;
            ctrl = sdk >= 35 ? new EdgeToEdgeApi35()
                 : sdk >= 30 ? new EdgeToEdgeApi30()
                 : sdk >= 29 ? new EdgeToEdgeApi29()
                 : sdk >= 28 ? new EdgeToEdgeApi28()
                 : sdk >= 26 ? new EdgeToEdgeApi26()
                 : new EdgeToEdgeApi21();
            EdgeToEdge.impl = ctrl;
        }
        app.ui.defaults.EdgeToEdgeImpl sysCtrl = ctrl;
        sysCtrl.setUp(statusBarStyle, navigationBarStyle, getWindow(), content, isDark, isDarkNav);
        // The cutout mode is adjusted after setUp, on the same window.
        sysCtrl.adjustLayoutInDisplayCutoutMode(getWindow());

        // Renderizar el árbol Compose, reutilizando la vista existente si la hay
        ComposableLambda appContent = MainContent.root;
        ViewGroup.LayoutParams layoutParams = ActivityContentDefaults.DEFAULT_LAYOUT_PARAMS;
        // getChildAt returns null when the content frame is empty, which leads to the new-view
        // path below.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        // If the content root's first child is already a ComposeView, it is reused and given the new
        // content instead of a second view being added.
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // Both paths clear the parent composition context before setting the content.
            composeView.setParentCompositionContext(null);
            composeView.setContent(appContent);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(appContent);
            View rootView = getWindow().getDecorView();
            // Owners are tagged on the decor view only when none is found, so any already set are
            // kept; lookups from the ComposeView walk up the view tree and reach these tags.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // setContentView runs after the tags are set, so the owners are in place when the view
            // is attached.
            setContentView(newView, ActivityContentDefaults.DEFAULT_LAYOUT_PARAMS);
        }
    }
}
