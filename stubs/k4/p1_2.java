// Stand-in for the error-reporting SDK's envelope item: a typed header and its payload.
package k4;

import serial.Serializer;

public class p1_2 {
    public final ItemHeader a;
    private final Object payload;

    public p1_2(ItemHeader header, Object payload) {
        this.a = header;
        this.payload = payload;
    }

    /** The client report this item carries, or null. */
    public l4.c_2 b(Serializer serializer) throws Exception {
        return payload instanceof l4.c_2 ? (l4.c_2) payload : null;
    }

    /** The transaction this item carries, or null. */
    public Transaction d(Serializer serializer) {
        return payload instanceof Transaction ? (Transaction) payload : null;
    }

    /** A client-report item for report. */
    public static p1_2 a(Serializer serializer, l4.c_2 report) {
        return new p1_2(new ItemHeader(v1.ClientReport), report);
    }
}
