// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package a3;

import android.view.View;

import app.core.OnInsetsListener;

public final class p_2 {
    private p_2() {
    }

    public static void b(View view, OnInsetsListener listener) {
    }
}
