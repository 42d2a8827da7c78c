// Stand-in for Jetpack Compose's Composer: the group, slot and node calls composable code makes.
package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import app.composition.LocalValues;
import app.ui.modifier.Modifier;
import app.ui.node.LayoutNode;
import app.ui.node.NodeFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import runtime.LocalKey;
import runtime.ProvidedValue;
import runtime.RememberObserver;
import runtime.Slots;

/**
 * One composition over a root ViewGroup. Each pass clears the root and runs the whole content
 * again, building the views anew; remembered values live in slots keyed by the path of group keys,
 * so they survive passes. A pass runs again, posted to the main looper, when a runtime.MutableValue
 * it read is written.
 */
public class Composer {
    /** Compositions alive now; a state write looks here for the ones that read it. */
    private static final CopyOnWriteArrayList<Composer> ACTIVE = new CopyOnWriteArrayList<>();
    /** The composition running a pass on this thread's looper, or null. */
    private static Composer current;
    /** What swapSlot answers for a slot the last pass did not store; equal to no value a caller passes. */
    private static final Object NO_SLOT = new Object();

    /** True while the nodes of the current group are created; every pass creates its views anew. */
    public boolean inserting = true;
    /** Hash of the path of group keys down to the current group. */
    public long compoundKeyHash;
    /** Context the effects and composition scopes run in. */
    public CoroutineContext applyCoroutineContext = Dispatchers.getMain();

    private final LayoutNode root;
    private final Function2 content;
    private final Map<LocalKey, Object> rootLocals;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> nextSlots = new HashMap<>();
    /** Keys of the slots whose values were remembered through updateRememberedValue, last pass and this one. */
    private Set<String> rememberedKeys = new HashSet<>();
    private Set<String> nextRememberedKeys = new HashSet<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private Map<LocalKey, Object> locals = new HashMap<>();
    private String lastSlot;
    private volatile boolean pending;
    private volatile boolean disposed;

    /** A group: its path id, its next slot index and how often each child key occurred. */
    private static final class Group {
        final String id;
        int slot;
        final HashMap<Integer, Integer> seen = new HashMap<>();

        Group(String id) {
            this.id = id;
        }
    }

    /** A composition of content into root, with the locals it provides at the top. */
    public Composer(ViewGroup root, Function2 content, Map<LocalKey, Object> locals) {
        this.root = new LayoutNode(root);
        this.content = content;
        this.rootLocals = locals;
        groups.push(new Group(""));
        ACTIVE.add(this);
    }

    /** A composer outside any composition: its groups, slots and locals work, it has no views. */
    public Composer() {
        root = null;
        content = null;
        rootLocals = locals;
        groups.push(new Group(""));
    }

    /** Runs one pass: clears the root, runs the content, forgets the remembered values the pass no longer holds. */
    public void compose() {
        if (disposed) {
            return;
        }
        pending = false;
        root.view.removeAllViews();
        synchronized (reads) {
            reads.clear();
        }
        nextSlots = new HashMap<>();
        nextRememberedKeys = new HashSet<>();
        groups.clear();
        groups.push(new Group(""));
        nodes.clear();
        nodes.push(root);
        locals = rootLocals;
        Composer outer = current;
        current = this;
        try {
            content.invoke(this, 0);
        } finally {
            current = outer;
        }
        Set<Object> held = Collections.newSetFromMap(new IdentityHashMap<>());
        for (String key : nextRememberedKeys) {
            held.add(nextSlots.get(key));
        }
        for (String key : rememberedKeys) {
            if (!held.contains(slots.get(key))) {
                forget(slots.get(key));
            }
        }
        slots = nextSlots;
        rememberedKeys = nextRememberedKeys;
        ArrayList<RememberObserver> started = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : started) {
            observer.onRemembered();
        }
    }

    /** Ends the composition: every remembered value is forgotten and no pass runs again. */
    public void dispose() {
        disposed = true;
        ACTIVE.remove(this);
        for (String key : rememberedKeys) {
            forget(slots.get(key));
        }
        slots.clear();
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    /** Records that the running pass read state. */
    public static void onRead(Object state) {
        Composer composer = current;
        if (composer != null) {
            synchronized (composer.reads) {
                composer.reads.add(state);
            }
        }
    }

    /** Schedules a pass of every composition whose last pass read state. */
    public static void onWrite(Object state) {
        for (Composer composer : ACTIVE) {
            boolean read;
            synchronized (composer.reads) {
                read = composer.reads.contains(state);
            }
            if (read) {
                composer.schedule();
            }
        }
    }

    private synchronized void schedule() {
        if (!pending && !disposed) {
            pending = true;
            handler.post(this::compose);
        }
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        int n = parent.seen.merge(key, 1, Integer::sum) - 1;
        String id = parent.id + "/" + key + (n > 0 ? "." + n : "");
        groups.push(new Group(id));
        compoundKeyHash = id.hashCode();
    }

    private void endGroup() {
        groups.pop();
        compoundKeyHash = groups.peek().id.hashCode();
    }

    /** The key of the next slot of the current group. */
    private String nextSlot() {
        Group group = groups.peek();
        lastSlot = group.id + ":" + group.slot++;
        return lastSlot;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Ends the group; every pass re-runs the whole content, so no group has a scope of its own. */
    public RecomposeScope endRestartGroup() {
        endGroup();
        return null;
    }

    /** Stores value in the next slot and returns what the last pass stored there, or NO_SLOT. */
    private Object swapSlot(Object value) {
        String key = nextSlot();
        Object old = slots.containsKey(key) ? slots.get(key) : NO_SLOT;
        nextSlots.put(key, value);
        return old;
    }

    /** Stores value in the next slot; true when it differs from what the last pass stored there. */
    public boolean changed(Object value) {
        return !Objects.equals(swapSlot(value), value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    /** As changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        return swapSlot(value) != value;
    }

    /** Whether the body of a group runs; every pass rebuilds the views, so always. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends the current group; isNode ends a node group and places its view in the parent. */
    public void end(boolean isNode) {
        endGroup();
        if (isNode) {
            LayoutNode node = nodes.pop();
            LayoutNode parent = nodes.peek();
            parent.add(node.outer, node.modifier, node.fillWidth, node.fillHeight);
            parent.insertChild(parent.children.size(), node);
        }
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
    }

    /** The value provided for key above this point, else the key's default. */
    public Object consume(LocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue();
    }

    /** Runs block with the values provided on top of the current locals. */
    public void provide(ProvidedValue[] values, Runnable block) {
        Map<LocalKey, Object> outer = locals;
        HashMap<LocalKey, Object> inner = new HashMap<>(outer);
        for (ProvidedValue value : values) {
            inner.put(value.key, value.value);
        }
        locals = inner;
        try {
            block.run();
        } finally {
            locals = outer;
        }
    }

    /** The value remembered in the next slot, or Slots.empty. */
    public Object rememberedValue() {
        String key = nextSlot();
        if (!slots.containsKey(key)) {
            return Slots.empty;
        }
        Object value = slots.get(key);
        nextSlots.put(key, value);
        if (rememberedKeys.contains(key)) {
            nextRememberedKeys.add(key);
        }
        return value;
    }

    /** Remembers value in the slot just read; a new RememberObserver is told after the pass. */
    public void updateRememberedValue(Object value) {
        nextSlots.put(lastSlot, value);
        nextRememberedKeys.add(lastSlot);
        if (value instanceof RememberObserver && slots.get(lastSlot) != value) {
            remembered.add((RememberObserver) value);
        }
    }

    public LocalValues currentCompositionLocalMap() {
        return null;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /** Makes the node of the group just started; it takes the children emitted until end(true). */
    public void createNode(NodeFactory factory) {
        nodes.push((LayoutNode) factory.create(getContext()));
    }

    public void useNode() {
    }

    /** The context views are made in. */
    public android.content.Context getContext() {
        return root.view.getContext();
    }

    /** The node the setters of the current node group act on. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    /** Starts a node group around view; children go into it until end(true). */
    public LayoutNode startNode(ViewGroup view, Modifier modifier) {
        startReusableNode();
        LayoutNode node = new LayoutNode(view);
        node.modifier = modifier;
        nodes.push(node);
        return node;
    }

    /** Adds a leaf view to the current node, laid out by modifier. */
    public void emit(android.view.View view, Modifier modifier) {
        nodes.peek().add(view, modifier, false, false);
    }
}
