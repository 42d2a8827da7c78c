// Stand-in for the error-reporting SDK's envelope item: a typed header and its payload.
package envelope;

import serial.Serializer;
import protocol.Transaction;

public class EnvelopeItem {
    public final ItemHeader header;
    private final Object payload;

    public EnvelopeItem(ItemHeader header, Object payload) {
        this.header = header;
        this.payload = payload;
    }

    /** The client report this item carries, or null. */
    public clientreport.ClientReport getClientReport(Serializer serializer) throws Exception {
        return payload instanceof clientreport.ClientReport ? (clientreport.ClientReport) payload : null;
    }

    /** The transaction this item carries, or null. */
    public Transaction getTransaction(Serializer serializer) {
        return payload instanceof Transaction ? (Transaction) payload : null;
    }

    /** A client-report item for report. */
    public static EnvelopeItem fromClientReport(Serializer serializer, clientreport.ClientReport report) {
        return new EnvelopeItem(new ItemHeader(ItemType.ClientReport), report);
    }
}
