/*
 * Wraps a single payload object whose type is fixed by the kind field, and exposes many unrelated
 * operations that each cast payload to the type they expect: drawing transforms, a JSON value
 * writer, keyframe snapshots, animation routing, executors, exception-chain collection,
 * stack-frame filtering, initialisation waiting and cache creation. The constructors choose kind
 * and build the payload, so callers must only use the methods that match the constructor they
 * called; a mismatched call throws ClassCastException when payload is non-null. payload is the
 * only mutable state, and runAndWatch may replace it with a promoted manager. writeValue,
 * writeArray and writeMap recurse into each other for nested values, and collectExceptions depends
 * on a payload holder whose own payload is Options.
 */
package app.telemetry;

import android.content.Context;
import android.graphics.Region;
import android.os.Bundle;

import com.adivery.sdk.CacheDirLookup;
import com.adivery.sdk.CacheDirSourceHolder;
import com.adivery.sdk.MergedRunnable;

import actions.Batch;
import runtime.MutableValue;
import app.actions.ComposerHelpers;
import actions.Manager;
import actions.Pending;
import runtime.ValueHolder;
import actions.SingleChannel;

import kotlin.collections.ArraysKt;

import bridge.Bridge;
import bridge.LegacyBridge;
import bridge.ModernBridge;

import kotlin.jvm.functions.Function0;

import canvas.LengthValue;
import canvas.PathBuilder;

import collections.IntList;
import collections.IntMap;
import collections.IntObjectMap;
import collections.ObjectMap;

import java.util.concurrent.ThreadFactory;

import core.ListHolder;
import app.core.MultiHolder;
import app.core.Preconditions;

import dates.DateFormat;

import drawing.DrawContext;

import exception.ThrowableHolder;

import kotlin.jvm.functions.Function1;

import geom.Builder;
import android.graphics.Rect;

import init.Dispatch;
import init.InitRegistry;
import init.Initializer;
import init.NamedThreadFactory;

import json.Writer;

import kit.Config;
import kit.Wrapper;

import lib.Registry;
import lib.Timer;

import loading.Listener;

import model.Closeable;
import model.Defaults;
import model.Defaults2;
import model.Frame;
import model.Mode;
import model.Node;
import model.Pair;
import model.Point;
import model.Segment;
import model.Shape;
import model.Table;
import model.Vertex;

import network.Router;
import network.Subscriber;

import nodes.Helpers;

import protocol.ExceptionData;
import protocol.FrameList;
import protocol.Mechanism;
import protocol.StackFrame;

import rx.Key;
import rx.Subject;

import serial.DiskCache;
import serial.Encodable;
import serial.FileCache;
import serial.Level;
import serial.Logger;
import serial.Options;
import serial.Sink;
import serial.Sinkable;
import serial.Source;
import serial.ThreadFactoryImpl;

import tasks.Scheduler;

import tx.Scope;
import tx.Transactions;

import ui.CountKey;
import ui.CountState;
import ui.Counter;
import ui.Keys;
import ui.ScrollState;

import util.Codes;
import util.Tracker;

import waiting.ReadyResult;
import waiting.Waiter;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.locks.ReadWriteLock;

public class TaggedHolder implements Initializer, Sink, Sinkable, Node, Closeable {
    /**
     * Selects which payload type this instance holds; it is fixed at construction and read by
     * clone, getPoint and getTimeout to pick a cast.
     */
    public final int kind;
    /**
     * Single slot shared by all methods; its runtime type depends on kind. The (int, char)
     * constructor leaves it null.
     */
    public Object payload;

    /**
     * Builds a default payload for the given kind; the marker byte only selects this overload and
     * is never read. Kinds not listed here, including 0, get an empty Region.
     */
    public TaggedHolder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = new CopyOnWriteArrayList();
                new HashMap();
                return;
            case 2:
                // The bridge depends on the running API level: 26 and above get ModernBridge,
                // older levels get LegacyBridge, and both receive this holder.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    this.payload = new ModernBridge(this);
                    return;
                } else {
                    this.payload = new LegacyBridge(this);
                    return;
                }
            case 6:
                Timer timer = new Timer(Scheduler.shared);
                this.payload = timer;
                return;
            case 11:
                // API level 28 and above get ListHolder(13), older devices get ListHolder(14).
                this.payload = android.os.Build.VERSION.SDK_INT >= 28 ? new ListHolder(13) : new ListHolder(14);
                return;
            case 13:
                this.payload = new LinkedHashSet();
                return;
            case 14:
                // The third argument true puts the map in access order, so get and put move an
                // entry to the end of iteration order.
                this.payload = new LinkedHashMap(0, 0.75f, true);
                return;
            case 21:
                // One worker thread runs the tasks in submission order; submit later sends work to
                // it.
                ScheduledExecutorService threadFactoryImpl = Executors.newSingleThreadScheduledExecutor(new ThreadFactoryImpl(1));
                new Tracker();
                this.payload = threadFactoryImpl;
                return;
            default:
                this.payload = new Region();
                return;
        }
    }

    /**
     * Runs action while the current manager observes subject, and returns the action's result. If
     * a SingleChannel manager is already tied to a different channel, it is first promoted to a
     * Batch that carries every existing subscription, and that Batch replaces payload for this
     * call and all later ones.
     */
    public Object runAndWatch(Subject subject, Function0 action) {
        if ((Manager) this.payload == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of");
        }
        Manager manager2 = (Manager) this.payload;
        if (manager2 instanceof SingleChannel) {
            SingleChannel singleChannel = (SingleChannel) manager2;
            Key subject2 = singleChannel.channel;
            // Promotion happens only when the existing channel is non-null and differs from
            // subject; the same subject, or no channel yet, keeps the single-channel manager.
            if (subject2 != null && !subject2.equals(subject)) {
                Batch batch = new Batch();
                Key subject3 = singleChannel.channel;
                if (subject3 == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectMap objectMap = singleChannel.subscriptions;
                ArrayList arrayList = batch.pending;
                // With no subscription map the manager holds one subscription, which is carried
                // over as a single Pending on the old channel.
                if (objectMap == null) {
                    Object obj = singleChannel.subscription;
                    arrayList.add(new Pending(obj, subject3));
                } else {
                    Object[] objArr = objectMap.elements;
                    long[] jArr = objectMap.metadata;
                    // Metadata is scanned as 64-bit words of eight one-byte slots; the loop visits
                    // words 0 through length, where length is the array size minus 2.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // Words that fail this mask test have no slot to read and are skipped
                            // whole.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Slots to read in this word: 8 while i is below length, 7 on the
                                // last word. For i=0 and length=3, i-length is -3, ~(-3) is 2 and
                                // 2>>>31 is 0, giving 8; for i=length, ~0 is -1 and -1>>>31 is 1,
                                // giving 7.
                                int i3 = 8 - ((~(i - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A slot byte below 128 selects the element at index i*8 plus
                                    // the slot position; the shift then brings the next slot's
                                    // byte into the low eight bits.
                                    if ((j & 255) < 128) {
                                        Object obj2 = objArr[(i << 3) + i4];
                                        arrayList.add(new Pending(obj2, subject3));
                                    }
                                    j >>= 8;
                                }
                                // A word with fewer than 8 slots is the last one, so the scan
                                // stops there.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // The new subscriptions are activated before the old manager is disposed, and
                // payload is switched last so every later call uses the Batch.
                batch.activate();
                singleChannel.dispose();
                this.payload = batch;
            }
        }
        Manager manager3 = (Manager) this.payload;
        Function1 observer = manager3.createObserver(subject);
        // The observer is attached to a nested transaction scope that is entered around the action
        // so the action runs with it current; the previous scope is restored and the nested one
        // disposed even when action throws.
        Scope scope = Transactions.current().takeNested(observer);
        manager3.begin(subject);
        Object result;
        try {
            Scope previous = scope.enter();
            try {
                result = action.invoke();
            } finally {
                Scope.restore(previous);
            }
        } finally {
            scope.dispose();
        }
        // end runs only when action returns normally; if action throws, the exception propagates
        // after the scope cleanup and this call is skipped.
        manager3.end();
        return result;
    }

    /**
     * Scales the transform by width and height about a pivot packed into swpe: the high 32 bits
     * hold the x float bits and the low 32 bits the y float bits. Translating to the pivot,
     * scaling, then translating back keeps the pivot fixed; with pivot (10, 20) and scale 2, the
     * point (10, 20) maps to itself.
     */
    public void addArc(float width, float height, long swpe) {
        PathBuilder builder = ((DrawContext) this.payload).getTransform();
        int i = (int) (swpe >> 32);
        builder.translate(Float.intBitsToFloat(i), Float.intBitsToFloat((int)  (swpe & 4294967295L)));
        builder.scale(width, height);
        builder.translate(-Float.intBitsToFloat(i), -Float.intBitsToFloat((int)  (swpe & 4294967295L)));
    }

    /**
     * Writes obj as one JSON value, choosing a form by runtime type in the order of these checks,
     * so earlier matches win: an Encodable Collection serialises itself rather than as an array.
     * Unknown types go through the Registry payload and its result is written recursively; if that
     * throws, the error is logged and the string [OBJECT] is written.
     */
    public void writeValue(MultiHolder writableJsonValue, Logger logger, Object obj) {
        Writer jsonWriter = (Writer) writableJsonValue.first;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Character) {
            // A char becomes a one-character JSON string, not a number.
            writableJsonValue.writeString(Character.toString(((Character) obj).charValue()));
        } else if (obj instanceof String) {
            writableJsonValue.writeString((String) obj);
        } else if (obj instanceof Boolean) {
            writableJsonValue.writeBoolean((Boolean) obj);
        } else if (obj instanceof Number) {
            writableJsonValue.writeNumber((Number) obj);
        } else if (obj instanceof Date) {
            Date date = (Date) obj;
            try {
                // A failing date format is logged and written as JSON null, so a value is still
                // emitted in this position.
                writableJsonValue.writeString(DateFormat.format(date));
            } catch (Exception e) {
                logger.log(Level.ERROR, "Error when serializing Date", e);
                jsonWriter.nullValue();
            }
        } else if (obj instanceof TimeZone) {
            TimeZone timeZone = (TimeZone) obj;
            try {
                writableJsonValue.writeString(timeZone.getID());
            } catch (Exception e2) {
                logger.log(Level.ERROR, "Error when serializing TimeZone", e2);
                jsonWriter.nullValue();
            }
        } else if (obj instanceof Encodable) {
            ((Encodable) obj).serialize(writableJsonValue, logger);
        } else if (obj instanceof Collection) {
            writeArray(writableJsonValue, logger, (Collection) obj);
        } else if (obj.getClass().isArray()) {
            // Elements are read through reflection, so primitive arrays are boxed.
            int length = java.lang.reflect.Array.getLength(obj);
            ArrayList elements = new ArrayList(length);
            for (int k = 0; k < length; k++) {
                elements.add(java.lang.reflect.Array.get(obj, k));
            }
            writeArray(writableJsonValue, logger, elements);
        } else if (obj instanceof Map) {
            writeMap(writableJsonValue, logger, (Map) obj);
        } else if (obj instanceof Locale) {
            writableJsonValue.writeString(obj.toString());
        } else if (obj instanceof AtomicIntegerArray) {
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
            int i = Codes.marker;
            int length = atomicIntegerArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i2 = 0; i2 < length; i2++) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(i2)));
            }
            writeArray(writableJsonValue, logger, arrayList);
        } else if (obj instanceof AtomicBoolean) {
            writableJsonValue.writeBoolean(((AtomicBoolean) obj).get());
        } else if (obj instanceof java.net.URI) {
            writableJsonValue.writeString(obj.toString());
        } else if (obj instanceof java.net.InetAddress) {
            writableJsonValue.writeString(obj.toString());
        } else if (obj instanceof java.util.UUID) {
            writableJsonValue.writeString(obj.toString());
        } else if (obj instanceof Currency) {
            writableJsonValue.writeString(obj.toString());
        } else if (obj instanceof Calendar) {
            // A Calendar is first turned into a map by Codes.toMap and then written as a JSON
            // object.
            writeMap(writableJsonValue, logger, Codes.toMap((Calendar) obj));
        } else if (obj.getClass().isEnum()) {
            writableJsonValue.writeString(obj.toString());
        } else {
            try {
                // The recursion ends once serialize returns a value handled by an earlier branch;
                // this path needs a Registry payload.
                writeValue(writableJsonValue, logger, ((Registry) this.payload).serialize(obj, logger));
            } catch (Exception e3) {
                logger.log(Level.ERROR, "Failed serializing unknown object.", e3);
                writableJsonValue.writeString("[OBJECT]");
            }
        }
    }

    /**
     * Opens a JSON array directly on the writer: writes any deferred name, calls beforeValue,
     * pushes scope code 1 onto the writer's stack, writes '[' and then each element through
     * writeValue. The stack doubles when full, so a full stack of length 4 grows to 8.
     */
    public void writeArray(MultiHolder writableJsonValue, Logger logger, Collection collection) {
        try {
            Writer jsonWriter = (Writer) writableJsonValue.first;
            jsonWriter.writeDeferredName();
            jsonWriter.beforeValue();
            int i = jsonWriter.stackSize;
            int[] iArr = jsonWriter.stack;
            if (i == iArr.length) {
                jsonWriter.stack = Arrays.copyOf(iArr, i * 2);
            }
            int[] iArr2 = jsonWriter.stack;
            int i2 = jsonWriter.stackSize++;
            iArr2[i2] = 1;
            // '['
            jsonWriter.out.write(91);
            for (Object obj : collection) {
                writeValue(writableJsonValue, logger, obj);
            }
            jsonWriter.close(1, 2, ']');
        } catch (Throwable th) {
            // Checked exceptions from the writer escape through unflatten unchanged rather than
            // wrapped.
            throw unflatten(th);
        }
    }

    /**
     * Writes map as a JSON object with one member per String key; entries with any other key type,
     * including null, are skipped. For {1: "a", "b": 2} the output is {"b":2}. Each value is read
     * back with map.get and written through writeValue.
     */
    public void writeMap(MultiHolder writableJsonValue, Logger logger, Map map) {
        writableJsonValue.beginObject();
        for (Object obj : map.keySet()) {
            if (obj instanceof String) {
                writableJsonValue.writeName((String) obj);
                writeValue(writableJsonValue, logger, map.get(obj));
            }
        }
        writableJsonValue.endObject();
    }

    /**
     * Sets the Region payload to the rectangle's four edges.
     */
    public void setRect(Rect rect) {
        ((Region) this.payload).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Translates the DrawContext transform by (width, height).
     */
    public void lineTo(float width, float height) {
        ((DrawContext) this.payload).getTransform().translate(width, height);
    }

    /**
     * Builds a Frame from the Table payload: each entry's key becomes a time, and its Pair value
     * is mapped through the Function1 in builder.first into a Shape stored with the pair's tag.
     * Times 0 and table.duration are added when missing and the list is sorted, so keys 300 and
     * 100 with duration 500 end as times [0, 100, 300, 500].
     */
    @Override
    public Frame buildSnapshot(MultiHolder builder) {
        Table table = (Table) this.payload;
        IntObjectMap entries = table.entries;
        // Capacity leaves room for the two extra times, 0 and duration.
        IntList times = new IntList(entries.size + 2);
        IntMap values = new IntMap(entries.size);
        int[] iArr = entries.keys;
        Object[] objArr2 = entries.values;
        long[] jArr = entries.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // Same slot walk as in runAndWatch: words failing the mask test are skipped, the
                // last word yields 7 slots and the others 8.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i4 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((j & 255) < 128) {
                            int i6 = (i2 << 3) + i5;
                            int i7 = iArr[i6];
                            Pair attributeEntry = (Pair) objArr2[i6];
                            times.add(i7);
                            values.put(i7, new Defaults((Shape) ((Function1) builder.first).invoke(attributeEntry.value), attributeEntry.tag));
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        // Time 0 is inserted at index 0: capacity grows by one, copyInto shifts items [0, size) to
        // start at 1, then slot 0 is written and size rises.
        if (!entries.containsKey(0)) {
            int i8 = times.size;
            if (i8 < 0) {
                Preconditions.outOfBounds("Index must be between 0 and size");
                return null;
            }
            times.ensureCapacity(i8 + 1);
            int[] content = times.content;
            int i9 = times.size;
            if (i9 != 0) {
                ArraysKt.copyInto(content, content, 1, 0, i9);
            }
            content[0] = 0;
            times.size++;
        }
        // The end time is appended only if no entry already sits at table.duration, so it is never
        // listed twice.
        if (!entries.containsKey(table.duration)) {
            times.add(table.duration);
        }
        int i10 = times.size;
        // Only the first size items are sorted, since the backing array may hold spare capacity
        // past them.
        if (i10 != 0) {
            int[] content2 = times.content;
            Arrays.sort(content2, 0, i10);
        }
        return new Frame(times, values, table.duration, Mode.standard);
    }

    /**
     * Returns false regardless of kind or payload.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * interpolate, transform, sample and sampleAt all need the Router payload built by the (float,
     * float, Shape) constructor; each forwards its arguments to one Router method.
     */
    @Override
    public long interpolate(Shape segment, Shape segment2, Shape segment3) {
        return ((Router) this.payload).duration(segment, segment2, segment3);
    }

    /**
     * Only kind 17 clones its Source payload and returns that copy; other kinds fall back to
     * Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 17:
                return ((Source) this.payload).clone();
            default:
                return super.clone();
        }
    }

    @Override
    public Shape transform(Shape segment, Shape segment2, Shape segment3) {
        return ((Router) this.payload).endVelocity(segment, segment2, segment3);
    }

    /**
     * Needs the executor payload of kind 21, so tasks run one at a time on its single thread.
     */
    @Override
    public Future submit(Runnable runnable) {
        return ((ScheduledExecutorService) this.payload).submit(runnable);
    }

    /**
     * Runs a MergedRunnable, given this holder, the listener and the executor, on a new pool with
     * no core threads, at most one thread and a 15-second idle timeout, so the thread ends 15
     * seconds after its last task. The unbounded deque queues further tasks for that one thread.
     */
    @Override
    public void initialize(Listener listener) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit unit = TimeUnit.SECONDS;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, unit, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new MergedRunnable(this, listener, threadPoolExecutor, 4));
    }

    @Override
    public Shape sample(long j, Shape segment, Shape segment2, Shape segment3) {
        return ((Router) this.payload).valueAt(j, segment, segment2, segment3);
    }

    @Override
    public Shape sampleAt(long j, Shape segment, Shape segment2, Shape segment3) {
        return ((Router) this.payload).velocityAt(j, segment, segment2, segment3);
    }

    /**
     * Returns false regardless of the arguments.
     */
    public boolean handleResult(int requestCode, int resultCode, Bundle bundle) {
        return false;
    }

    /**
     * Stores obj as payload as given; the caller must pick a kind that matches obj's type.
     */
    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Sets kind only; payload stays null, so methods that cast it get null and fail when they use
     * it.
     */
    public TaggedHolder(int kind, char c) {
        this.kind = kind;
    }

    /**
     * Kind 15 wraps the builder together with the shared Config instance.
     */
    public TaggedHolder(Builder builder) {
        this.kind = 15;
        this.payload = new Wrapper(Config.INSTANCE, builder);
    }

    /**
     * The argument becomes the Registry's maxDepth, not kind, which is always 18; visiting starts
     * empty.
     */
    public TaggedHolder(int kind) {
        this.kind = 18;
        Registry subValue = new Registry();
        subValue.visiting = new HashSet();
        subValue.maxDepth = kind;
        this.payload = subValue;
    }

    /**
     * Builds a table of Segments for kind 24: fArr holds n boundary values giving n-1 intervals,
     * iArr picks a mode per interval, and fArr2[k] holds interleaved value pairs for boundary k.
     * Each interval gets one Segment per pair, built from its start and end boundaries and the
     * matching pairs at both ends.
     */
    public TaggedHolder(int[] iArr, float[] fArr, float[][] fArr2) {
        this.kind = 24;
        Segment[][] segmentArr = new Segment[fArr.length - 1][];
        // i is the last arc direction and i2 the mode passed to Segment; both start at 1 and carry
        // from one interval to the next, so a mode outside 0 to 5 reuses the previous interval's
        // value.
        int i = 1;
        int i2 = 1;
        for (int i3 = 0; i3 < segmentArr.length; i3++) {
            // Modes 0, 4 and 5 set i2 to 3, 4 and 5 and leave i unchanged; modes 1 and 2 set both
            // i and i2.
            switch (iArr[i3]) {
                case 0:
                    i2 = 3;
                    break;
                case 1:
                    i = 1;
                    i2 = i;
                    break;
                case 2:
                    i = 2;
                    i2 = i;
                    break;
                case 3:
                    // Alternates with the previous arc direction.
                    if (i != 1) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                    i2 = i;
                    break;
                case 4:
                    i2 = 4;
                    break;
                case 5:
                    i2 = 5;
                    break;
            }
            float[] fArr4 = fArr2[i3];
            float[] fArr5 = fArr2[i3 + 1];
            float f = fArr[i3];
            int i4 = i3 + 1;
            float f2 = fArr[i4];
            // The pair count rounds up: a row of 4 values gives 2 segments, reading positions (0,
            // 1) and (2, 3) in both rows.
            int length = (fArr4.length / 2) + (fArr4.length % 2);
            Segment[] segmentArr2 = new Segment[length];
            for (int i5 = 0; i5 < length; i5++) {
                int i6 = i5 * 2;
                int i7 = i6 + 1;
                segmentArr2[i5] = new Segment(i2, f, f2, fArr4[i6], fArr4[i7], fArr5[i6], fArr5[i7]);
            }
            segmentArr[i3] = segmentArr2;
        }
        this.payload = segmentArr;
    }

    /**
     * Holds the application context rather than the given one.
     */
    public TaggedHolder(Context context) {
        this.kind = 10;
        this.payload = context.getApplicationContext();
    }

    /**
     * Pool with no core threads and no thread cap: a SynchronousQueue holds no tasks, so each
     * submission uses an idle thread or starts a new one, and idle threads end after 60 seconds.
     */
    public TaggedHolder(ThreadFactory threadFactory) {
        this.kind = 12;
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 29 wraps a Router around one Vertex per element when segment is given, otherwise around
     * one shared Vertex; width and height go to every Vertex.
     */
    public TaggedHolder(float width, float height, Shape segment) {
        this.kind = 29;
        int[] mapping = Defaults2.mapping;
        this.payload = new Router(segment != null ? new TaggedHolder(segment, width, height) : new TaggedHolder(width, height));
    }

    /**
     * One Vertex per element of segment, each built from f, f2 and that element; getPoint indexes
     * into this array.
     */
    public TaggedHolder(Shape segment, float f, float f2) {
        this.kind = 26;
        int count = segment.size();
        Vertex[] vertices = new Vertex[count];
        for (int i = 0; i < count; i++) {
            vertices[i] = new Vertex(f, f2, segment.get(i));
        }
        this.payload = vertices;
    }

    /**
     * A single Vertex with third value 0.01 serves every index in getPoint.
     */
    public TaggedHolder(float width, float height) {
        this.kind = 27;
        this.payload = new Vertex(width, height, 0.01f);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException unflatten(Throwable thrown) throws T {
        // The cast is unchecked, so thrown passes through as is; the return type only lets callers
        // write throw unflatten(...).
        throw (T) thrown;
    }

    public void releaseResources() {
        // Nothing to release.
    }

    public Bridge lookupHandler(int requestCode) {
        return null;
    }

    /**
     * Walks throwable and its cause chain, adding one ExceptionData per throwable to arrayDeque,
     * and recurses into suppressed throwables with mechanism type suppressed. hashSet ends the
     * walk at any throwable already seen, so cycles stop. atomicInteger numbers entries: from 0, A
     * with suppressed S and cause B gives A id 1 with parent 0, S id 2 with parent 1, and B id 3
     * with parent 1.
     */
    public void collectExceptions(Throwable throwable, AtomicInteger atomicInteger, HashSet hashSet, ArrayDeque arrayDeque, String str) {
        Throwable current = throwable;
        int andIncrement = atomicInteger.get();
        String mech = str;
        while (current != null && hashSet.add(current)) {
            // Only the first throwable uses str; later ones in the chain, and a first one with
            // null str, get chained.
            if (mech == null) {
                mech = "chained";
            }
            Mechanism mechanism;
            Thread thread;
            // A ThrowableHolder is unwrapped: its mechanism, inner throwable and thread describe
            // the entry, and the walk continues from the inner throwable's cause.
            if (current instanceof ThrowableHolder) {
                ThrowableHolder throwableHolder = (ThrowableHolder) current;
                mechanism = throwableHolder.mechanism;
                current = throwableHolder.throwable;
                thread = throwableHolder.thread;
            } else {
                mechanism = new Mechanism();
                thread = Thread.currentThread();
            }
            // Frames come from the nested holder's buildStackFrames, which needs Options as its
            // payload; the flag is true only when the mechanism is marked not handled, which turns
            // off the class-prefix filter there.
            ArrayList buildStackFrames = ((TaggedHolder) this.payload).buildStackFrames(current.getStackTrace(), Boolean.FALSE.equals(mechanism.handled));
            long threadId = thread.getId();
            Package pkg = current.getClass().getPackage();
            String name = current.getClass().getName();
            String message = current.getMessage();
            if (pkg != null) {
                // The type keeps only the part after the package: class a.b.C in package a.b gives
                // C, and a nested class a.b.C$D gives C$D.
                name = name.replace(pkg.getName() + ".", "");
            }
            String name2 = pkg != null ? pkg.getName() : null;
            ExceptionData sentryException = new ExceptionData();
            if (buildStackFrames != null && !buildStackFrames.isEmpty()) {
                sentryException.stacktrace = new FrameList(buildStackFrames);
            }
            sentryException.threadId = Long.valueOf(threadId);
            sentryException.type = name;
            sentryException.mechanism = mechanism;
            sentryException.module = name2;
            sentryException.value = message;
            // addFirst puts each later entry before earlier ones, so for A, S and B above the
            // deque reads B, S, A.
            arrayDeque.addFirst(sentryException);
            if (mechanism.type == null) {
                mechanism.type = mech;
            }
            // A negative counter leaves parentId unset for this entry.
            if (atomicInteger.get() >= 0) {
                mechanism.parentId = andIncrement;
            }
            andIncrement = atomicInteger.incrementAndGet();
            mechanism.exceptionId = andIncrement;
            Throwable[] throwableArr = current.getSuppressed();
            if (throwableArr != null && throwableArr.length > 0) {
                for (Throwable th : throwableArr) {
                    collectExceptions(th, atomicInteger, hashSet, arrayDeque, "suppressed");
                }
            }
            current = current.getCause();
            mech = null;
        }
    }

    public Bridge lookupFallback(int requestCode) {
        return null;
    }

    /**
     * Kind 26 returns the vertex at index, kind 27 returns its one vertex for any index, and other
     * kinds cast payload to Point.
     */
    public Point getPoint(int index) {
        switch (this.kind) {
            case 26:
                return ((Vertex[]) this.payload)[index];
            case 27:
                return (Vertex) this.payload;
            default:
                return (Point) this.payload;
        }
    }

    /**
     * Returns a ready result at once when the registry state is 1. Otherwise it returns a Boolean
     * state that starts false and registers a Waiter holding that state and this holder.
     */
    public ValueHolder waitForInit() {
        InitRegistry registry = InitRegistry.getInstance();
        if (registry.getState() == 1) {
            return new ReadyResult(true);
        }
        MutableValue self = ComposerHelpers.stateOf(Boolean.FALSE);
        Waiter waiter = new Waiter(self, this);
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            // State is read again under the write lock: if it reached 1 or 2 after the first
            // check, the waiter is dispatched on the registry's handler with that state instead of
            // being queued, so a change in between is not missed.
            if (registry.state == 1 || registry.state == 2) {
                registry.handler.post(new Dispatch (Arrays.asList(waiter), registry.state, null));
            } else {
                registry.pending.add(waiter);
            }
            return self;
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
    }

    public void onCallback(int requestCode, Bridge handler, String action, Bundle data) {
    }

    /**
     * Synchronised on this holder, so removals from the kind-13 LinkedHashSet do not interleave
     * with other synchronised calls on it.
     */
    public synchronized void unregister(Subscriber obj) {
        ((LinkedHashSet) this.payload).remove(obj);
    }

    /**
     * Returns null when the path is null or empty. An empty path logs at INFO, a missing one at
     * ERROR.
     */
    public DiskCache createCache(Source source, Options options) {
        String cacheDir = CacheDirLookup.cacheDirPath(((CacheDirSourceHolder) this.payload).source);
        if (cacheDir != null) {
            Logger logger = options.logger;
            if (!cacheDir.isEmpty()) {
                // A non-empty path builds a FileCache from the options' serializer, logger, item
                // limit and date provider, then wraps it together with the path and its File.
                FileCache fileCache = new FileCache(source, options.getSerializer(), options.logger, options.maxCacheItems, options.dateProvider);
                File file = new File(cacheDir);
                return new DiskCache(options.logger, cacheDir, fileCache, file);
            }
            logger.log(Level.INFO, "No cached dir path is defined in options.", new Object[0]);
            return null;
        }
        options.logger.log(Level.ERROR, "No cache dir path is defined in options.", new Object[0]);
        return null;
    }

    public ArrayList buildStackFrames(StackTraceElement[] elements, boolean flag2) {
        // Returns null, not an empty list, for a null or empty trace.
        if (elements == null || elements.length <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : elements) {
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                // Frames whose class starts with the package prefix checked here are dropped
                // unless flag2 is set or they fall under its samples or mobile sub-packages.
                if (flag2 || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                    StackFrame sentryStackFrame = new StackFrame();
                    Options options = (Options) this.payload;
                    Boolean valueOf = null;
                    if (className != null && !className.isEmpty()) {
                        // Includes win over excludes; no match leaves it unset.
                        Iterator it = options.inAppIncludes.iterator();
                        while (it.hasNext()) {
                            if (className.startsWith((String) it.next())) {
                                valueOf = Boolean.TRUE;
                                break;
                            }
                        }
                        if (valueOf == null) {
                            Iterator it2 = options.inAppExcludes.iterator();
                            while (it2.hasNext()) {
                                if (className.startsWith((String) it2.next())) {
                                    valueOf = Boolean.FALSE;
                                    break;
                                }
                            }
                        }
                    } else {
                        // An empty class name counts as in-app.
                        valueOf = Boolean.TRUE;
                    }
                    sentryStackFrame.inApp = valueOf;
                    sentryStackFrame.module = className;
                    sentryStackFrame.function = stackTraceElement.getMethodName();
                    sentryStackFrame.filename = stackTraceElement.getFileName();
                    // Negative line numbers, which the platform uses for unknown and native
                    // positions, leave lineno unset.
                    if (stackTraceElement.getLineNumber() >= 0) {
                        sentryStackFrame.lineno = stackTraceElement.getLineNumber();
                    }
                    sentryStackFrame.nativeMethod = stackTraceElement.isNativeMethod();
                    arrayList.add(sentryStackFrame);
                    // Keeps at most 100 frames, counted from the start of the trace, which
                    // getStackTrace orders innermost first.
                    if (arrayList.size() >= 100) {
                        break;
                    }
                }
            }
        }
        // Reversal puts the outermost kept frame first and the innermost last.
        Collections.reverse(arrayList);
        return arrayList;
    }

    /**
     * Shrinks the DrawContext size, with f and f3 taken from the width and f2 and f4 from the
     * height, then moves the origin by (f, f2). A size of 100 by 50 with values 10, 5, 10, 5
     * becomes 80 by 40, translated by (10, 5).
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        DrawContext bounds = (DrawContext) this.payload;
        PathBuilder localPathBuilder = bounds.getTransform();
        float intBitsToFloat = Float.intBitsToFloat((int) (bounds.getSize() >> 32)) - (f3 + f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (bounds.getSize() & 4294967295L)) - (f4 + f2);
        // Packs the new width into the high 32 bits and the height into the low 32 bits as raw
        // float bits, the same layout read from getSize above.
        long j = (((Float.floatToRawIntBits(intBitsToFloat)) & 4294967295L) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        // A negative or NaN width or height fails the precondition before the size is stored.
        if (!(Float.intBitsToFloat((int) (j >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (j & 4294967295L)) >= 0.0f)) {
            Preconditions.fail("Width and height must be greater than or equal to zero");
        }
        bounds.setSize(j);
        localPathBuilder.translate(f, f2);
    }

    /**
     * Kind 3 reads the delegate's timeout, and the value 16 triggers fallbacks: first the
     * CountState read with CountKey.current, then the LengthValue read with Keys.current. Other
     * kinds return the Counter payload's value.
     */
    public long getTimeout() {
        switch (this.kind) {
            case 3:
                ScrollState nestedScrollView = (ScrollState) this.payload;
                long timeout = nestedScrollView.delegate.getTimeout();
                if (timeout == 16) {
                    CountState heroController = (CountState) Helpers.read(nestedScrollView, CountKey.current);
                    // A missing CountState, or one whose value is also 16, falls through to the
                    // Keys.current lookup.
                    if (heroController != null) {
                        timeout = heroController.value;
                        if (timeout != 16) {
                            return timeout;
                        }
                    }
                    return ((LengthValue) Helpers.read(nestedScrollView, Keys.current)).value;
                }
                return timeout;
            default:
                return ((Counter) this.payload).value;
        }
    }

}
