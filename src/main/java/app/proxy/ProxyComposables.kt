/*
 * Builds the proxy screen's UI from composable functions that take an explicit Composer and a
 * changed bitmask. Each function opens a restart group and builds a dirty mask from which
 * arguments the composer reports as changed. It then runs its body or skips to the group end, and
 * registers a restart block holding its original arguments. ProxyScreen resolves the
 * ProxyViewModel and turns its uiState into a remembered state through ProduceStateBlock and
 * LaunchedEffectImpl. It also remembers a coroutine scope, a snackbar state and a refresh action,
 * and passes them all into the scaffold's content lambda. The other functions draw the surfaces,
 * pills, banners and text that the screen is built from.
 */
@file:JvmName("ProxyComposables")

package app.proxy

import android.content.Context
import android.view.View

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import app.data.ProxyEntry
import app.ui.theme.AppColors

import app.data.PoolSummary
import app.ui.SnackbarHostState
import app.ui.TextKt
import app.ui.platform.Clipboard

import app.actions.Composer
import app.actions.ComposerHelpers
import app.actions.LaunchedEffectImpl
import app.actions.ProduceStateBlock
import app.composition.ComposableLambda
import app.composition.LocalValues
import app.composition.Locals
import app.core.Preconditions
import app.ui.draw.BorderStroke
import app.ui.layout.Boxes
import app.ui.layout.LayoutWeight
import app.ui.layout.Sizing
import app.ui.materialize.ModifierMaterializer
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.modifier.Modifier
import app.ui.node.NodeFactory
import app.ui.node.NodeSetters
import app.ui.shape.PercentCornerSize
import app.ui.shape.RoundShapes
import app.ui.shape.RoundedShape
import app.util.UiHelpers
import app.vector.path.ImageVector

import composable.Lambdas

import graphics.ColorValue
import graphics.SolidFill

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import material.Scaffolds
import material.Surfaces

import measure.Measurer

import runtime.MutableValue
import runtime.Slots

/**
 * Top-level ComposableLambda created once with a fixed key around a single SpacerContent instance,
 * so every use shares the same lambda object.
 */
@JvmField
val ContentLambda: ComposableLambda = ComposableLambda(307174273, false, SpacerContent())

/**
 * Clickable card tinted with the accent colour, showing [title] and [icon].
 */
fun ActionButton(
    title: String,
    icon: ImageVector,
    onClick: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    // The key is fixed per function, and endRestartGroup closes this group on both the execute and
    // the skip path.
    composer.startRestartGroup(-1295184541)
    // Each argument gets two bits: icon uses 32 when composer.changed reports it changed and 16
    // otherwise, and onClick uses 256 or 128 in the same way.
    val dirty = changed or (if (composer.changed(icon)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
    // 0x93 masks the argument bits plus bits 0 and 1. A result of 146 (16 + 128 + 2) means both
    // arguments are unchanged and bit 0 is clear, so only then is the body skipped through
    // skipToGroupEnd.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty shr 6 and 0xe) moves onClick's two bits down to bits 1 to 3 because onClick is
        // the surface's first argument: changed gives 256 shr 6 = 4 and unchanged gives 128 shr 6
        // = 2. The content lambda is remembered under its own key and captures icon and title.
        Surfaces.clickableSurface(
            onClick, null, false, RoundShapes.rounded(10f), ColorValue.withAlpha(AppColors.Accent, 0.1f), 0L, 0.0f, null,
            Lambdas.remember(600285486, ActionButtonContent(icon, title), composer), composer, (dirty shr 6 and 0xe) or 0x6000, 998
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Stores ActionButtonRestart built from the original arguments and changed, so this call can
        // be repeated with the same inputs.
        scope.block = ActionButtonRestart(title, icon, onClick, changed)
    }
}

/**
 * Box taking a weight of 1 that shows [text] at 14sp.
 */
fun centeredMessage(
    text: String,
    composer: Composer,
    changed: Int,
) {
    // The restart group must be closed by endRestartGroup whether the body runs or is skipped.
    composer.startRestartGroup(-1951257380)
    val dirty: Int
    // Bits 0x30 carry the caller's knowledge of text; when both are zero the caller gave no
    // answer, so composer.changed(text) decides between 32 and 16, otherwise the caller's bits are
    // used unchanged.
    if ((changed and 0x30) == 0) {
        dirty = changed or (if (composer.changed(text)) 32 else 16)
    } else {
        dirty = changed
    }
    // 0x13 keeps bits 0, 1 and 4, and 18 is 16 + 2: text unchanged with bit 0 clear is the only
    // case that allows skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill enabled takes the remaining space in the parent, and fillWidth then
        // stretches the box across it.
        val modifier: Modifier = LayoutWeight(1.0f, true).then(Sizing.fillWidth)
        val measurePolicy: Measurer = Boxes.boxPolicy(Alignments.CENTER, false)
        val key = composer.compoundKeyHash
        // Folds the upper 32 bits of the key hash into the lower ones before truncating, so both
        // halves affect the Int: 0x1_0000_0002 xor 0x1 = 0x1_0000_0003, which becomes 3.
        val compositeKeyHash = (key xor (key ushr 32)).toInt()
        val localMap: LocalValues? = composer.currentCompositionLocalMap()
        val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
        val constructor: NodeFactory = NodeSetters.CONSTRUCTOR
        // When inserting, a new node is built from the constructor; otherwise the node already at
        // this position is reused and only its values are updated.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Node values are applied in a fixed order: measure policy, resolved locals, key hash, the
        // update step, then the modifier.
        ComposerHelpers.setNodeValue(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        ComposerHelpers.setNodeValue(composer, localMap, NodeSetters.SET_RESOLVED_LOCALS)
        ComposerHelpers.setNodeValue(composer, compositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH)
        ComposerHelpers.update(composer, NodeSetters.UPDATE)
        ComposerHelpers.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER)
        // (dirty shr 3 and 0xe) maps text's bits 32 and 16 to 4 and 2, because text is Text's
        // first argument.
        TextKt.Text(
            text, null, AppColors.TextPrimary, UiHelpers.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer,
            (dirty shr 3 and 0xe) or 0x6180, 262122
        )
        // Closes the node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block records the caller's changed value and text, so a recomposition
        // repeats this call with the same inputs.
        scope.block = ItemRowContent(changed, 0, text)
    }
}

/**
 * Small highlighted surface with rounded corners around [text].
 */
fun errorBanner(
    text: String,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-975554417)
    // text's change state takes bits 1 and 2 here: 4 when changed, 2 when not.
    val dirty = (if (composer.changed(text)) 4 else 2) or changed
    // (dirty and 3) equals 2 only when text is unchanged and bit 0 is clear, and only that case
    // lets the body be skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Rounded surface with the highlight colour at 12% alpha; the remembered content lambda
        // holds text through ErrorBannerContent's three-argument constructor.
        Surfaces.surface(
            null, RoundShapes.rounded(12f), ColorValue.withAlpha(AppColors.Highlight, 0.12f), 0L, 0.0f, null,
            Lambdas.remember(-211107948, ErrorBannerContent(text, 2, 0.toByte()), composer), composer, 12583296, 121
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block uses ErrorBannerContent's two-argument form with the caller's changed
        // value.
        scope.block = ErrorBannerContent(text, changed)
    }
}

/**
 * Proxy screen scaffold; resolves the [ProxyViewModel] from the current
 * ViewModelStoreOwner when none is passed.
 */
fun ProxyScreen(
    viewModel: ProxyViewModel?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-390432174)
    // Bit 1 is forced on, so (dirty and 3) equals 2 exactly when bit 0 of changed is clear;
    // whether viewModel itself changed is never checked.
    val dirty = changed or 2
    val current: ProxyViewModel?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // startDefaults and endDefaults bracket the default-argument resolution, so on a later
        // pass the composer can tell whether the defaults are still valid.
        composer.startDefaults()
        // With bit 0 set and the defaults still valid, the passed viewModel is kept and no lookup
        // happens.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            current = viewModel
        } else {
            // The local owner is tried first; only when it is null is the owner attached to the
            // current View tree used.
            var owner = composer.consume(Locals.VIEW_MODEL_STORE_OWNER) as ViewModelStoreOwner?
            if (owner == null) {
                // The two branches use different replace-group keys so they occupy separate slots;
                // end(false) closes whichever one was opened.
                composer.startReplaceGroup(1260197608)
                owner = ViewTreeViewModelStoreOwner.get(composer.consume(Locals.VIEW) as View)
            } else {
                composer.startReplaceGroup(1260196492)
            }
            composer.end(false)
            // Without an owner there is no store to keep the view model in, so this call throws
            // instead of composing the screen.
            if (owner == null) {
                Preconditions.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // An owner with a default factory supplies its own store, factory and creation extras.
            // Any other owner goes through ViewModelProvider.create(owner).
            val hasDefaultFactory = owner is HasDefaultViewModelProviderFactory
            val extras: CreationExtras
            if (hasDefaultFactory) {
                extras = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                extras = CreationExtras.Empty
            }
            val modelClass = ProxyViewModel::class
            val provider: ViewModelProvider
            if (hasDefaultFactory) {
                val activity = owner as HasDefaultViewModelProviderFactory
                val store = owner.viewModelStore
                val factory = activity.defaultViewModelProviderFactory
                provider = ViewModelProvider.create(store, factory, extras)
            } else {
                provider = ViewModelProvider.create(owner)
            }
            // qualifiedName is null for local and anonymous classes, which have no stable key.
            val className = modelClass.qualifiedName
            if (className == null) {
                Preconditions.fail("Local and anonymous classes can not be ViewModels")
                return
            }
            // The key follows ViewModelProvider's default-key format, so this lookup returns the
            // same instance as a plain get by class from the same store.
            current = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as ProxyViewModel
        }
        composer.endDefaults()
        val uiState = current!!.uiState
        val initial = uiState.value
        val emptyContext = EmptyCoroutineContext
        // The collect block is rebuilt only when the coroutine context or the uiState flow
        // instance changes, or on first composition.
        val flowChanged = composer.changedInstance(emptyContext) or composer.changedInstance(uiState)
        var collectBlock = composer.rememberedValue()
        val empty = Slots.empty
        if (flowChanged || collectBlock === empty) {
            collectBlock = ProduceStateBlock(emptyContext, uiState, 2)
            composer.updateRememberedValue(collectBlock)
        }
        val collect = collectBlock as Function2<Any?, Any?, Any?>
        // The state holder is created once and seeded with uiState's value at first composition;
        // later values arrive through the producer.
        var stateHolder = composer.rememberedValue()
        if (stateHolder === empty) {
            stateHolder = ComposerHelpers.stateOf(initial)
            composer.updateRememberedValue(stateHolder)
        }
        val state = stateHolder as MutableValue
        val collectChanged = composer.changedInstance(collect)
        var producerBlock = composer.rememberedValue()
        // The producer pairs the collect block with the state holder and is replaced whenever the
        // collect block instance changes.
        if (collectChanged || producerBlock === empty) {
            producerBlock = ProduceStateBlock(collect, state, 1)
            composer.updateRememberedValue(producerBlock)
        }
        val producer = producerBlock as Function2<Any?, Any?, Any?>
        val parentContext = composer.applyCoroutineContext
        // A new LaunchedEffectImpl with the composer's coroutine context and the current producer
        // is remembered when uiState or the context changes.
        val effectChanged = composer.changed(uiState) or composer.changed(emptyContext)
        var effectBlock = composer.rememberedValue()
        if (effectChanged || effectBlock === empty) {
            effectBlock = LaunchedEffectImpl(parentContext, producer)
            composer.updateRememberedValue(effectBlock)
        }
        // The context and clipboard are read from composition locals and passed only to the screen
        // content.
        val context = composer.consume(Locals.CONTEXT) as Context
        val localService = composer.consume(Locals.CLIPBOARD) as Clipboard
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
            // The scope is created once for this position in the composition and reused on every
            // recomposition.
            scopeHolder = ComposerHelpers.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as CoroutineScope
        var snackbarHolder = composer.rememberedValue()
        if (snackbarHolder === empty) {
            snackbarHolder = SnackbarHostState()
            composer.updateRememberedValue(snackbarHolder)
        }
        val snackbarState = snackbarHolder as SnackbarHostState
        // The refresh action is rebuilt when either the view model or the scope instance changes,
        // although it captures only the view model.
        val refreshChanged = composer.changedInstance(current) or composer.changedInstance(coroutineScope)
        var refreshBlock = composer.rememberedValue()
        if (refreshChanged || refreshBlock === empty) {
            refreshBlock = RefreshAction(current)
            composer.updateRememberedValue(refreshBlock)
        }
        val refresh = refreshBlock as Function0<Any?>
        // The snackbar host and the screen content are remembered lambdas, and the content
        // receives refresh, scope, clipboard, context, collected state, view model and snackbar
        // state.
        Scaffolds.scaffold(
            null, null, null, Lambdas.remember(-1253163444, SnackbarHostContent(snackbarState), composer), null, 0, AppColors.Background,
            0L, null,
            Lambdas.remember(
                666500771,
                ProxyScreen(refresh, coroutineScope, localService, context, state, current, snackbarState),
                composer
            ),
            composer, 806882304
        )
    } else {
        composer.skipToGroupEnd()
        // On the skip path the passed view model is kept, so the restart block below has a value
        // to carry forward.
        current = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ProxyScreenRestart(changed, current)
    }
}

/**
 * Fully rounded bordered surface showing the two given numbers.
 */
fun PoolStatus(
    first: Int,
    second: Int,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1244897874)
    // first uses bits 1 and 2 (4 or 2) and second uses bits 4 and 5 (32 or 16).
    val dirty = (if (composer.changed(first)) 4 else 2) or changed or (if (composer.changed(second)) 32 else 16)
    // 18 is 16 + 2, so the body is skipped only when both numbers are unchanged and bit 0 is
    // clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // A 50% corner size on all four corners turns the surface into a pill.
        val corner = PercentCornerSize(50)
        val shape = RoundedShape(corner, corner, corner, corner)
        val background = AppColors.Surface
        val border = AppColors.Border
        Surfaces.surface(
            null, shape, background, 0L, 0.0f, BorderStroke(1f, SolidFill(border)),
            Lambdas.remember(168286771, PoolStatusContent(first, second), composer), composer, 14156160, 57
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PoolStatusContent(first, second, changed)
    }
}

/**
 * Bordered surface with rounded corners showing [proxyState] and its three actions.
 */
fun proxyCard(
    proxyState: ProxyEntry,
    finish: Function0<Any?>,
    connect: Function0<Any?>,
    interface_: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(2037435209)
    val dirty = changed or (if (composer.changed(proxyState)) 4 else 2) or (if (composer.changedInstance(finish)) 32 else 16) or
        (if (composer.changedInstance(connect)) 256 else 128) or (if (composer.changedInstance(interface_)) 2048 else 1024)
    // 0x493 keeps bit 0 plus the low bit of each argument's pair, and 1170 = 2 + 16 + 128 + 1024
    // means all four arguments are unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val shape = RoundShapes.rounded(16f)
        val background = AppColors.Surface
        val border = AppColors.Border
        Surfaces.surface(
            null, shape, background, 0L, 0.0f, BorderStroke(1f, SolidFill(border)),
            Lambdas.remember(
                -1266637916,
                ShareSheetContent(proxyState as Any?, finish as Any?, connect as Any?, interface_ as Any?, 0),
                composer
            ),
            composer, 14156160, 57
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ShareSheetContent(proxyState, finish, connect, interface_, changed)
    }
}

/**
 * The pool status pill of a loaded batch, then "source: " and the list's host when one is known.
 */
fun batchInfo(
    summary: PoolSummary,
    source: String?,
    composer: Composer,
    changed: Int,
) {
    // batchInfo opens no restart group of its own; passing 0 makes PoolStatus compare both numbers
    // itself.
    PoolStatus(summary.working, summary.total, composer, 0)
    // isNullOrBlank treats null, empty and whitespace-only sources alike, and that branch opens an
    // empty group.
    if (source.isNullOrBlank()) {
        // The two branches use adjacent but distinct keys, so switching between them replaces the
        // group instead of reusing its slots.
        composer.startReplaceGroup(-1422153017)
        composer.end(false)
    } else {
        composer.startReplaceGroup(-1422153016)
        Sizing.spacer(composer, Sizing.height(EmptyModifier.INSTANCE, 6f))
        // Flags of 0 leave Text to compare the built string itself.
        TextKt.Text(
            "source: $source", null, AppColors.Muted, UiHelpers.sp(11), null, 0L, 0L, 0, false, 0, 0, null, composer,
            0, 262122
        )
        composer.end(false)
    }
}
