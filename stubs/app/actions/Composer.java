// Stand-in for Jetpack Compose's Composer: the group, slot and node calls composable code makes.
package app.actions;

import app.composition.LocalValues;
import app.ui.node.NodeFactory;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import runtime.LocalKey;
import runtime.Slots;

public class Composer {
    /** True while the nodes of the current group are created for the first time. */
    public boolean inserting;
    /** Hash of the path of group keys down to the current group. */
    public long compoundKeyHash;
    /** Context the effects and composition scopes run in. */
    public CoroutineContext applyCoroutineContext = Dispatchers.getMain();

    public void startRestartGroup(int key) {
    }

    /** The scope that re-runs the group just ended, or null when nothing read state in it. */
    public RecomposeScope endRestartGroup() {
        return null;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    /** Whether the body of a group runs; every pass re-runs the whole content. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
    }

    /** Ends the current group; isNode ends a node group. */
    public void end(boolean isNode) {
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
    }

    public Object consume(LocalKey key) {
        return key.defaultValue();
    }

    /** The value remembered in the next slot, or Slots.empty. */
    public Object rememberedValue() {
        return Slots.empty;
    }

    public void updateRememberedValue(Object value) {
    }

    public LocalValues currentCompositionLocalMap() {
        return null;
    }

    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
    }

    public void useNode() {
    }
}
