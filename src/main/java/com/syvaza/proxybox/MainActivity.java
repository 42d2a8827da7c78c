package com.syvaza.proxybox;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.j0_2;

import ads.AdiveryAdsManager;
import ads.AdsGlobalListener;

import app.ui.defaults.b0_2;
import app.ui.defaults.c0_2;
import app.ui.defaults.j_2;
import app.ui.defaults.k_2;
import app.ui.defaults.l_2;
import app.ui.defaults.m_2;
import app.ui.defaults.n_2;
import app.ui.defaults.o_2;
import app.ui.defaults.p_2;
import app.ui.defaults.q_2;

import c.a_2;

import com.adivery.sdk.Adivery;

import l6.d_2;

import p0.c_2;

import u1.z0_2;

import ui.MainContent;

import x4.g_2;
import x4.h_2;

public final class MainActivity extends j_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context appContext = getApplicationContext();
        // Inicializar Adivery solo una vez
        if (!AdiveryAdsManager.initialized) {
            // The flag is set before the try, so a failed configuration is not retried on a later
            // onCreate.
            AdiveryAdsManager.initialized = true;
            Context context = appContext.getApplicationContext();
            // Only the application context is kept in the static field, never the activity.
            AdiveryAdsManager.appContext = context;

            Object val;
            // Any Throwable from configure or prepare is caught and kept as a value, so onCreate
            // always goes on to set up the UI.
            try {
                Adivery.configure((Application) context, "REPLACE_WITH_PROXYBOX_APP_ID");
                Adivery.addGlobalListener(new AdsGlobalListener());

                Context actx = AdiveryAdsManager.appContext;
                // The rewarded ad is prepared only when a context exists and shouldPrepare allows
                // this placement.
                if (actx != null && AdiveryAdsManager.shouldPrepare("REPLACE_WITH_REWARDED_PLACEMENT_ID")) {
                    Adivery.prepareRewardedAd(actx, "REPLACE_WITH_REWARDED_PLACEMENT_ID");
                }
                val = x4.k_2.a;
            } catch (Throwable e) {
                val = new g_2(e);
            }

            Throwable exc = h_2.a(val);
            if (exc != null) {
                Log.w("AdiveryAdsManager", "Adivery init failed \u2014 actions proceed without ads", exc);
            }
        }

        // Configuración de barras del sistema
        b0_2 statusDark = new b0_2(0);
        c0_2 statusBarStyle = new c0_2(0, 0, statusDark);
        int navScrim = k_2.a;
        int navDarkScrim = k_2.b;
        b0_2 navDark = new b0_2(0);
        c0_2 navigationBarStyle = new c0_2(navScrim, navDarkScrim, navDark);

        View content = getWindow().getDecorView();
        boolean isDark = (Boolean) statusDark.g(content.getResources());
        boolean isDarkNav = (Boolean) navDark.g(content.getResources());

        // Detectar controlador según versión de Android
        m5.a_2 ctrl = k_2.c;
        // The controller is chosen once and cached in k_2.c, and later calls reuse it. API
        // thresholds are 35, 30, 29, 28 and 26, with a fallback below 26.
        if (ctrl == null) {
            int sdk = Build.VERSION.SDK_INT;
            ctrl = sdk >= 35 ? new q_2()
                 : sdk >= 30 ? new p_2()
                 : sdk >= 29 ? new o_2()
                 : sdk >= 28 ? new n_2()
                 : sdk >= 26 ? new m_2()
                 : new l_2();
            k_2.c = ctrl;
        }
        m5.a_2 sysCtrl = ctrl;
        // System bar styles are applied before any content is attached.
        sysCtrl.e0(statusBarStyle, navigationBarStyle, getWindow(), content, isDark, isDarkNav);
        sysCtrl.h(getWindow());

        // Renderizar el árbol Compose, reutilizando la vista existente si la hay
        c_2 appContent = MainContent.root;
        ViewGroup.LayoutParams layoutParams = a_2.a;
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        z0_2 composeView;
        // If the content root's first child is already a z0_2, it is reused and given the new
        // content instead of a second view being added.
        if (existing instanceof z0_2) {
            composeView = (z0_2) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(appContent);
        } else {
            z0_2 newView = new z0_2(this);
            newView.setParentCompositionContext(null);
            newView.setContent(appContent);
            View rootView = getWindow().getDecorView();
            // Owner tags are set only when absent, so existing owners are never replaced. They are
            // set before setContentView attaches the view.
            if (j0_2.d(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (j0_2.e(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (d_2.s(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newView, a_2.a);
        }
    }
}
