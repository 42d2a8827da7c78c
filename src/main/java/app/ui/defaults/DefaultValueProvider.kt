/*
 * Produces default values on demand: invoke switches on the selector given at construction and
 * returns a constant, builds a fresh object, or throws for defaults that must not be used. One
 * branch builds a 24 by 24 vector image by parsing SVG-style path data with parsePath. parsePath
 * trims the string, finds each command letter, reads the numbers after it into a growable float
 * buffer, and turns them into path nodes in groups sized for that command. Values from constructor
 * calls are new on every invoke, since nothing is cached.
 */
package app.ui.defaults

import android.view.inputmethod.InputMethodManager
import app.foundation.IndicationDefaults
import app.foundation.IndicationLocals
import app.foundation.SelectionColors
import graphics.ColorValue
import graphics.SolidFill
import app.interop.InteropLocals
import app.lazy.ScrollPosition
import app.platform.HostManagerLocals
import app.platform.HostViewLocals
import app.proxy.Dimension
import app.ripple.RippleConfigDefaults
import app.ripple.RippleConfigLocals
import app.core.Preconditions
import app.saveable.SaveableLocals
import app.saveable.SaveableRegistry
import app.text.TextAppearance
import app.tokens.LightColorTokens
import app.tokens.TokenDefaults
import app.ui.AccessibilityLocals
import material.Palette
import app.ui.ComponentShapes
import app.ui.ComponentStyles
import app.ui.FallbackLocals
import app.ui.InteractiveSizeLocals
import app.ui.SurfaceDefaults
import app.ui.TextScale
import app.vector.path.ArcTo
import app.vector.path.Close
import app.vector.path.CurveTo
import app.vector.path.FloatScanner
import app.vector.path.HorizontalTo
import app.vector.path.LineTo
import app.vector.path.MoveTo
import app.vector.path.PathNode
import app.vector.path.QuadTo
import app.vector.path.ReflectiveCurveTo
import app.vector.path.ReflectiveQuadTo
import app.vector.path.RelativeArcTo
import app.vector.path.RelativeCurveTo
import app.vector.path.RelativeHorizontalTo
import app.vector.path.RelativeLineTo
import app.vector.path.RelativeMoveTo
import app.vector.path.RelativeQuadTo
import app.vector.path.RelativeReflectiveCurveTo
import app.vector.path.RelativeReflectiveQuadTo
import app.vector.path.RelativeVerticalTo
import app.vector.path.ImageVectorBuilder
import app.vector.path.VerticalTo
import app.composition.Locals
import com.adivery.sdk.k_2
import com.adivery.sdk.l_2
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.min

// Supplies default values; the selector picks which one this instance produces.
class DefaultValueProvider(val selector: Int) : () -> Any? {
    /**
     * Any selector below 0 or from 29 upward reaches the else branch and returns null.
     */
    override fun invoke(): Any? = when (selector) {
        // Reflective access to hidden InputMethodManager fields; falls back when they are missing.
        0 -> try {
            // Each getDeclaredField throws NoSuchFieldException when its field is absent, which
            // selects FailedImmCleaner. Other exceptions from the lookup or from isAccessible are
            // not caught.
            val servedView = InputMethodManager::class.java.getDeclaredField("mServedView")
                .apply { isAccessible = true }
            val nextServedView = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                .apply { isAccessible = true }
            val handler = InputMethodManager::class.java.getDeclaredField("mH").apply { isAccessible = true }
            // The handler field comes first, then the served and next-served fields.
            FieldImmCleaner(handler, servedView, nextServedView)
        } catch (e: NoSuchFieldException) {
            FailedImmCleaner
        }
        // Fills the palette straight from the light color tokens in constructor order, so any
        // reordering of the Palette parameters must be mirrored here.
        1 -> Palette(
            LightColorTokens.primary,
            LightColorTokens.onPrimary,
            LightColorTokens.primaryContainer,
            LightColorTokens.onPrimaryContainer,
            LightColorTokens.inversePrimary,
            LightColorTokens.secondary,
            LightColorTokens.onSecondary,
            LightColorTokens.secondaryContainer,
            LightColorTokens.onSecondaryContainer,
            LightColorTokens.tertiary,
            LightColorTokens.onTertiary,
            LightColorTokens.tertiaryContainer,
            LightColorTokens.onTertiaryContainer,
            LightColorTokens.background,
            LightColorTokens.onBackground,
            LightColorTokens.surface,
            LightColorTokens.onSurface,
            LightColorTokens.surfaceVariant,
            LightColorTokens.onSurfaceVariant,
            LightColorTokens.primary,
            LightColorTokens.inverseSurface,
            LightColorTokens.inverseOnSurface,
            LightColorTokens.error,
            LightColorTokens.onError,
            LightColorTokens.errorContainer,
            LightColorTokens.onErrorContainer,
            LightColorTokens.outline,
            LightColorTokens.outlineVariant,
            LightColorTokens.scrim,
            LightColorTokens.surfaceBright,
            LightColorTokens.surfaceDim,
            LightColorTokens.surfaceContainer,
            LightColorTokens.surfaceContainerHigh,
            LightColorTokens.surfaceContainerHighest,
            LightColorTokens.surfaceContainerLow,
            LightColorTokens.surfaceContainerLowest,
            LightColorTokens.primaryFixed,
            LightColorTokens.primaryFixedDim,
            LightColorTokens.onPrimaryFixed,
            LightColorTokens.onPrimaryFixedVariant,
            LightColorTokens.secondaryFixed,
            LightColorTokens.secondaryFixedDim,
            LightColorTokens.onSecondaryFixed,
            LightColorTokens.onSecondaryFixedVariant,
            LightColorTokens.tertiaryFixed,
            LightColorTokens.tertiaryFixedDim,
            LightColorTokens.onTertiaryFixed,
            LightColorTokens.onTertiaryFixedVariant
        )
        2 -> {
            InteractiveSizeLocals.enforcementLocal
            true
        }
        3 -> {
            AccessibilityLocals.accessibilityLocal
            true
        }
        4 -> Dimension(48)
        5 -> {
            FallbackLocals.fallbackLocal
            false
        }
        6 -> SurfaceDefaults.DEFAULT
        7 -> ComponentShapes()
        8 -> ComponentStyles()
        9 -> Dimension(0)
        10 -> TokenDefaults.DEFAULT
        11 -> TextScale()
        12 -> k_2.b.n()
        13 -> l_2.a.o()
        14 -> TextAppearance.DEFAULT
        // Selectors 16, 17 and 23 throw IllegalStateException through error() on every invoke.
        // Selector 15 hands its message to Preconditions.failState.
        15 -> Preconditions.failState("Unexpected call to default provider")
        16 -> error("CompositionLocal LocalHostDefaultProvider not present")
        17 -> error("CompositionLocal LocalLifecycleOwner not present")
        18 -> {
            // Every invoke re-parses the path and builds a new vector. The name and the 24 by 24
            // size go to the builder.
            val builder = ImageVectorBuilder("ContentCopy", 24f, 24f, 224)
            val pathData =
                "M16,1L4,1c-1.1,0 -2,0.9 -2,2v14h2L4,3h12L16,1zM19,5L8,5c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2L21,7c0,-1.1 -0.9,-2 -2,-2zM19,21L8,21L8,7h11v14z"
            val nodes = parsePath(pathData)
            // The parsed nodes get a solid black fill before build is called.
            ImageVectorBuilder.addPath(builder, nodes, SolidFill(ColorValue.BLACK), 16374)
            builder.build()
        }
        19 -> {
            Locals.VIEW_MODEL_STORE_OWNER
            null
        }
        20 -> {
            IndicationLocals.indicationLocal
            IndicationDefaults.DEFAULT
        }
        21 -> SelectionColors()
        22 -> {
            RippleConfigLocals.configLocal
            RippleConfigDefaults.DEFAULT
        }
        23 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Each call gets its own empty LinkedHashMap, so registries from separate calls share no
        // entries.
        24 -> SaveableRegistry(LinkedHashMap())
        25 -> {
            SaveableLocals.registryLocal
            null
        }
        // A new position at 0, 0 on each call.
        26 -> ScrollPosition(0, 0)
        27 -> {
            HostViewLocals.hostLocal
            null
        }
        28 -> {
            HostManagerLocals.managerLocal
            null
        }
        else -> {
            InteropLocals.viewLocal
            null
        }
    }

    companion object {
        /** Parses SVG path data into path nodes; a letter that is no path command throws. */
        @JvmStatic
        fun parsePath(pathData: String): ArrayList<PathNode> {
            // The argument buffer starts at 64 floats. It is replaced by a doubled copy whenever
            // it fills, so one command may carry any number of values.
            var args = FloatArray(64)
            val nodes = ArrayList<PathNode>()
            // Trim whitespace from both ends of the path data.
            var start = 0
            var end = pathData.length
            // Any char at or below the space char, control characters included, counts as
            // whitespace. An empty or blank string leaves start equal to end and returns an empty
            // list.
            while (start < end && pathData[start] <= ' ') {
                start++
            }
            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }
            var argCount = 0
            while (start < end) {
                var next: Int
                var command: Char
                // Skip ahead to the next command letter (any letter except 'e').
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    // OR-ing with 0x20 folds ASCII upper case to lower case; for example, 'M'
                    // (0x4D) becomes 'm' (0x6D). The product below is at most zero only when the
                    // result lies between 'a' and 'z'.
                    val lower = command.code or 0x20
                    // The letters e and E fail this test and are skipped, as are digits, signs and
                    // other non-letters.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When no command letter remains before end, the NUL marker tells the caller
                    // to stop. next is then at end, so the outer loop exits.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Close takes no arguments, so for z and Z no numbers are read. argCount keeps
                    // its old value, which the Close branch does not use.
                    if (lower != 'z'.code) {
                        while (next < end && pathData[next] <= ' ') {
                            next++
                        }
                        // Arc flags are single characters and may be written without separators.
                        val isArc = lower == 'a'.code
                        argCount = 0
                        var value: Float
                        do {
                            // Upper 32 bits: index after the number; lower 32 bits: the float's bits.
                            val packed = if (isArc && argCount in 3..4) {
                                // For arcs, arguments 3 and 4 are scanned from at most one
                                // character. For example, in "a1,1 0 011,1", after rx, ry and
                                // rotation the text "011,1" reads the flags as 0 and 1, then x and
                                // y as 1 and 1.
                                FloatScanner.scan(pathData, next, min(next + 1, end))
                            } else {
                                FloatScanner.scan(pathData, next, end)
                            }
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN result is not stored and ends the loop, so whatever follows is
                            // left for the next command search.
                            if (!value.isNaN()) {
                                val count = argCount + 1
                                args[argCount] = value
                                // The buffer grows right after a store that fills it. For example,
                                // the 64th value makes count 64 and swaps in a 128-float copy, so
                                // args[argCount] always has room.
                                if (count >= args.size) {
                                    val grown = FloatArray(count * 2)
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                    args = grown
                                }
                                argCount = count
                            }
                            // Commas and whitespace separate numbers and are skipped before the
                            // next scan.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < end && !value.isNaN())
                    }
                    // Each branch consumes values in whole groups of the command's size and drops
                    // a trailing partial group. For example, L with 5 values gives LineTo for
                    // values 0-1 and 2-3 only, and fewer values than one group add nothing.
                    // Upper-case letters give absolute nodes, lower-case letters relative ones.
                    when (command) {
                        'A' -> for (i in 0..argCount - 7 step 7) {
                            // A flag value counts as true whenever it compares unequal to 0.0.
                            nodes.add(
                                ArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'C' -> for (i in 0..argCount - 6 step 6) {
                            nodes.add(CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'H' -> for (i in 0..argCount - 1) {
                            nodes.add(HorizontalTo(args[i]))
                        }
                        'L' -> for (i in 0..argCount - 2 step 2) {
                            nodes.add(LineTo(args[i], args[i + 1]))
                        }
                        'M' -> if (argCount - 2 >= 0) {
                            // The first pair of M is a move, and any further pairs become absolute
                            // lines. For example, M 1 2 3 4 gives MoveTo(1,2) then LineTo(3,4).
                            nodes.add(MoveTo(args[0], args[1]))
                            for (i in 2..argCount - 2 step 2) {
                                nodes.add(LineTo(args[i], args[i + 1]))
                            }
                        }
                        'Q' -> for (i in 0..argCount - 4 step 4) {
                            nodes.add(QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..argCount - 4 step 4) {
                            nodes.add(ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'T' -> for (i in 0..argCount - 2 step 2) {
                            nodes.add(ReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'V' -> for (i in 0..argCount - 1) {
                            nodes.add(VerticalTo(args[i]))
                        }
                        'Z', 'z' -> nodes.add(Close)
                        'a' -> for (i in 0..argCount - 7 step 7) {
                            nodes.add(
                                RelativeArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'c' -> for (i in 0..argCount - 6 step 6) {
                            nodes.add(
                                RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])
                            )
                        }
                        'h' -> for (i in 0..argCount - 1) {
                            nodes.add(RelativeHorizontalTo(args[i]))
                        }
                        'l' -> for (i in 0..argCount - 2 step 2) {
                            nodes.add(RelativeLineTo(args[i], args[i + 1]))
                        }
                        'm' -> if (argCount - 2 >= 0) {
                            // Same as M, with a relative move and relative lines.
                            nodes.add(RelativeMoveTo(args[0], args[1]))
                            for (i in 2..argCount - 2 step 2) {
                                nodes.add(RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                        'q' -> for (i in 0..argCount - 4 step 4) {
                            nodes.add(RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        's' -> for (i in 0..argCount - 4 step 4) {
                            nodes.add(RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..argCount - 2 step 2) {
                            nodes.add(RelativeReflectiveQuadTo(args[i], args[i + 1]))
                        }
                        'v' -> for (i in 0..argCount - 1) {
                            nodes.add(RelativeVerticalTo(args[i]))
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // The command search resumes where argument scanning stopped.
                    start = next
                } else {
                    start = next
                }
            }
            // Nodes come back in the order their commands appear in the string.
            return nodes
        }
    }
}
