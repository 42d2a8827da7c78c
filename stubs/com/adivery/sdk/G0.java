// Stand-in for the Adivery SDK's network-adapter base class.
package com.adivery.sdk;

import android.content.Context;

import org.json.JSONObject;

public abstract class G0 {
    public final String name;
    public final String sdkClassName;
    public Context context;
    public JSONObject config = new JSONObject();

    protected G0(String name, String sdkClassName) {
        this.name = name;
        this.sdkClassName = sdkClassName;
    }

    // Stores the context and the network's config, then initializes the adapter.
    public final void start(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
        j();
    }

    public JSONObject i() {
        return config;
    }

    public Context e() {
        return context;
    }

    public String h() {
        return name;
    }

    public abstract U a(Context appContext, v_2 uc, String unitId, String template, h_2.b_2 options, int positionIdx);

    public abstract Z0 c();

    public abstract void a(boolean gdpr);

    public abstract void j();

    public abstract String a(String unitId, h_2.a_2 adType);

    public abstract X0 a();

    public static final class b {
        public static Object a(G0 adapter, b self, A shower) {
            return null;
        }

        public static void b(r1_2 target, Object value) {
        }
    }
}
