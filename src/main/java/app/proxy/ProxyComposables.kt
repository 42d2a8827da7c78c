package app.proxy

import android.content.Context
import android.view.View

import androidx.lifecycle.j0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.t0_2

import app.data.ProxyEntry
import app.ui.theme.AppColors

import app.ui.a1_2
import app.ui.e2_2
import app.ui.g1_2
import app.ui.g2_2
import app.ui.h2_2
import app.ui.r1_2

import com.adivery.sdk.p1_2
import com.adivery.sdk.w1

import app.actions.d2_2
import app.actions.f1_2
import app.actions.k0_2
import app.actions.l0_2
import app.actions.s_2
import app.actions.x0_2

import kotlin.jvm.internal.v_2

import q4.t_2

import r.c0_2
import r.z_2

import r1.f0_2

import t1.x_2

import u1.e1_2
import u1.i0_2
import u1.v0_2

@JvmField
val ContentLambda: p0.c_2 = p0.c_2(307174273, false, SpacerContent())

/**
 * Clickable card tinted with the accent colour, showing [title] and [icon].
 */
fun ProxyCard(
    title: String,
    icon: i1.f_2,
    onClick: k5.a_2,
    composer: k0_2,
    changed: Int,
) {
    // Every path below ends with the restart scope being read, so this group is closed the same
    // way whether the body runs or is skipped.
    composer.X(-1295184541)
    // Each argument gets two bits: icon uses 32 when composer.f reports it changed and 16
    // otherwise, and onClick uses 256 or 128 in the same way.
    val dirty = changed or (if (composer.f(icon)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
    // 0x93 masks the argument bits plus bits 0 and 1. A result of 146 (16 + 128 + 2) means both
    // arguments are unchanged and bit 0 is clear, so only then is the body skipped through R.
    if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
        // Shifting dirty right by 6 and masking with 0xe moves the onClick bits into the first
        // parameter's slot.
        e2_2.b(
            onClick, null, false, w.e_2.a(10), c1.p_2.b(AppColors.Accent, 0.1f), 0L, 0.0f, null,
            p0.i_2.d(600285486, l0_2(2, icon, title), composer), composer, (dirty shr 6 and 0xe) or 0x6000, 998
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        // Stores g1_2 built from the original arguments and changed, so this call can be repeated
        // with the same inputs.
        scope.d = g1_2(title, icon, onClick, changed, 2)
    }
}

/**
 * Box taking a weight of 1 that shows [text] at 14sp.
 */
fun ProxyStatusRow(
    text: String,
    composer: k0_2,
    changed: Int,
) {
    composer.X(-1951257380)
    val dirty: Int
    // Probe text only when the caller left its bits (0x30) empty. Otherwise the caller's own
    // changed bits are trusted.
    if ((changed and 0x30) == 0) {
        dirty = changed or (if (composer.f(text)) 32 else 16)
    } else {
        dirty = changed
    }
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        if (!(1.0f > 0.0)) {
            s.a_2.a("invalid weight; must be greater than zero")
        }
        val modifier: v0.l_2 = z_2(1.0f, true).a(c0_2.a)
        val measurePolicy: f0_2 = r.i_2.d(v0.a_2.e, false)
        val key = composer.T
        // Folds the 64-bit key into an Int by xoring its high and low halves. For example,
        // 0x1_0000_0002 becomes 2 xor 1 = 3.
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val localMap: p0.g_2 = composer.l()
        val materialized: v0.l_2 = u0.b_2.p(composer, modifier)
        val constructor: x_2 = t1.f_2.b
        composer.Z()
        // While inserting, a new node is built from constructor. Otherwise the existing node is
        // reused in place.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.j0()
        }
        // The setters run only after the node exists, which is why the create/reuse branch comes
        // first.
        s_2.t(composer, measurePolicy, t1.f_2.e)
        s_2.t(composer, localMap, t1.f_2.d)
        s_2.t(composer, compositeKeyHash, t1.f_2.f)
        s_2.q(composer, t1.f_2.g)
        s_2.t(composer, materialized, t1.f_2.c)
        h2_2.b(
            text, null, AppColors.TextPrimary, l6.d_2.B(14), null, 0L, 0L, 0, false, 0, 0, null, composer,
            (dirty shr 3 and 0xe) or 0x6180, 262122
        )
        // Closes the node opened by Z.
        composer.p(true)
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ProxyTextLambda(changed, 0, text)
    }
}

/**
 * Small highlighted surface with rounded corners around [text].
 */
fun ProxyCaption(
    text: String,
    composer: k0_2,
    changed: Int,
) {
    composer.X(-975554417)
    // text takes the lowest two bits: 4 if changed, 2 if not.
    val dirty = (if (composer.f(text)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        e2_2.a(
            null, w.e_2.a(12), c1.p_2.b(AppColors.Highlight, 0.12f), 0L, 0.0f, null,
            p0.i_2.d(-211107948, w1(text, 2, 0.toByte()), composer), composer, 12583296, 121
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = w1(text, changed)
    }
}

/**
 * Proxy screen scaffold; resolves the [ProxyViewModel] from the current
 * ViewModelStoreOwner when none is passed.
 */
fun ProxyScreen(
    viewModel: ProxyViewModel?,
    composer: k0_2,
    changed: Int,
) {
    composer.X(-390432174)
    // Forcing bit 2 means the skip check below is decided by bit 0 of changed alone.
    val dirty = changed or 2
    val current: ProxyViewModel?
    if (composer.O(dirty and 1, (dirty and 3) != 2)) {
        composer.T()
        // With bit 0 set and y false, the passed viewModel is kept and no lookup happens.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.R()
            current = viewModel
        } else {
            // Falls back to the owner attached to the current View when the local provides none.
            var owner = composer.j(l3.a_2.a) as t0_2?
            if (owner == null) {
                composer.W(1260197608)
                owner = j0_2.e(composer.j(i0_2.e) as View)
            } else {
                composer.W(1260196492)
            }
            composer.p(false)
            // Without an owner there is no store to keep the view model in, so this call returns
            // without composing the screen.
            if (owner == null) {
                t_2.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // An owner with a default factory supplies its own store, factory and creation extras.
            // Any other owner goes through a3.k_2.g.
            val hasDefaultFactory = owner is androidx.lifecycle.k_2
            val extras: k3.b_2
            if (hasDefaultFactory) {
                extras = (owner as b.j_2).c()
            } else {
                extras = k3.a_2.b
            }
            val modelClass = v_2.a(ProxyViewModel::class.java)
            val provider: s0_2
            if (hasDefaultFactory) {
                val activity = owner as b.j_2
                val store = activity.d()
                val factory = activity.r.value as r0_2
                provider = s0_2(store, factory, extras)
            } else {
                provider = a3.k_2.g(owner, null, 6)
            }
            val providerImpl = provider.a as d6.m_2
            // A local or anonymous class has no name to build the lookup key from.
            val className = modelClass.b()
            if (className == null) {
                t_2.g("Local and anonymous classes can not be ViewModels")
                return
            }
            // The key is built from the class name, so the same owner returns the same instance on
            // every recomposition.
            current = providerImpl.k(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as ProxyViewModel
        }
        composer.q()
        // Both branches above assign current, so it is non-null here.
        val uiState = current!!.uiState
        val initial = uiState.a.value
        val emptyContext = b5.i_2.a
        val flowChanged = composer.h(emptyContext) or composer.h(uiState)
        var collectBlock = composer.L()
        val empty = f0.m_2.a
        // Remembered blocks are rebuilt only when their keyed inputs change or the slot is still
        // empty.
        if (flowChanged || collectBlock === empty) {
            collectBlock = d2_2(emptyContext, uiState, null, 2)
            composer.g0(collectBlock)
        }
        val collect = collectBlock as k5.p_2
        var stateHolder = composer.L()
        if (stateHolder === empty) {
            // Seeded with the flow's current value so the first frame already shows real state.
            stateHolder = s_2.o(initial)
            composer.g0(stateHolder)
        }
        val state = stateHolder as f1_2
        val collectChanged = composer.h(collect)
        var producerBlock = composer.L()
        if (collectChanged || producerBlock === empty) {
            producerBlock = d2_2(collect, state, null, 1)
            composer.g0(producerBlock)
        }
        val producer = producerBlock as k5.p_2
        val parentContext = composer.R
        val effectChanged = composer.f(uiState) or composer.f(emptyContext)
        var effectBlock = composer.L()
        if (effectChanged || effectBlock === empty) {
            // The effect restarts when uiState or the context changes.
            effectBlock = x0_2(parentContext, producer)
            composer.g0(effectBlock)
        }
        val context = composer.j(i0_2.b) as Context
        val localService = composer.j(e1_2.f) as v0_2
        var scopeHolder = composer.L()
        if (scopeHolder === empty) {
            // Created once and kept for the life of this slot, so launched work survives
            // recomposition.
            scopeHolder = s_2.i(composer)
            composer.g0(scopeHolder)
        }
        val coroutineScope = scopeHolder as u5.t_2
        var snackbarHolder = composer.L()
        if (snackbarHolder === empty) {
            snackbarHolder = r1_2()
            composer.g0(snackbarHolder)
        }
        val snackbarState = snackbarHolder as r1_2
        // snackbarState is not a key here because it is created once and never replaced.
        val refreshChanged = composer.h(current) or composer.h(coroutineScope)
        var refreshBlock = composer.L()
        if (refreshChanged || refreshBlock === empty) {
            refreshBlock = p1_2(current, coroutineScope, snackbarState, 3)
            composer.g0(refreshBlock)
        }
        val refresh = refreshBlock as k5.a_2
        a1_2.a(
            null, null, null, p0.i_2.d(-1253163444, g2_2(7, snackbarState), composer), null, 0, AppColors.Background,
            0L, null,
            p0.i_2.d(
                666500771,
                ProxyScreenContent(refresh, coroutineScope, localService, context, state, current, snackbarState),
                composer
            ),
            composer, 806882304
        )
    } else {
        composer.R()
        current = viewModel
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = g2_2(changed, 8, current)
    }
}

/**
 * Fully rounded bordered surface showing the two given numbers.
 */
fun ProxySpacer(
    first: Int,
    second: Int,
    composer: k0_2,
    changed: Int,
) {
    composer.X(-1244897874)
    // first uses 4 or 2 and second uses 32 or 16. The mask 0x13 equals 18 (2 + 16) only when both
    // are unchanged and bit 0 is clear.
    val dirty = (if (composer.d(first)) 4 else 2) or changed or (if (composer.d(second)) 32 else 16)
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val corner = w.c_2(50)
        val shape = w.d_2(corner, corner, corner, corner)
        val background = AppColors.Surface
        val border = AppColors.Border
        e2_2.a(
            null, shape, background, 0L, 0.0f, n.v_2(1, c1.k0_2(border)),
            p0.i_2.d(168286771, ProxySpacerLambda(first, second), composer), composer, 14156160, 57
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ProxySpacerLambda(first, second, changed)
    }
}

/**
 * Bordered surface with rounded corners showing [proxyState] and its three actions.
 */
fun ProxyDialog(
    proxyState: ProxyEntry,
    finish: k5.a_2,
    connect: k5.a_2,
    interface_: k5.a_2,
    composer: k0_2,
    changed: Int,
) {
    composer.X(2037435209)
    val dirty = changed or (if (composer.f(proxyState)) 4 else 2) or (if (composer.h(finish)) 32 else 16) or
        (if (composer.h(connect)) 256 else 128) or (if (composer.h(interface_)) 2048 else 1024)
    // 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when all four arguments are
    // unchanged and bit 0 is clear.
    if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val shape = w.e_2.a(16)
        val background = AppColors.Surface
        val border = AppColors.Border
        e2_2.a(
            null, shape, background, 0L, 0.0f, n.v_2(1, c1.k0_2(border)),
            p0.i_2.d(
                -1266637916,
                ProxyDialogLambda(proxyState as Any?, finish as Any?, connect as Any?, interface_ as Any?, 0),
                composer
            ),
            composer, 14156160, 57
        )
    } else {
        composer.R()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ProxyDialogLambda(proxyState, finish, connect, interface_, changed)
    }
}
