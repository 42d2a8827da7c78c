// Stand-in for the error-reporting SDK's DataCategory.
package envelope;

import protocol.Transaction;

public enum DataCategory {
    Default("default"),
    Error("error"),
    Session("session"),
    Attachment("attachment"),
    Monitor("monitor"),
    Profile("profile"),
    ProfileChunk("profile_chunk"),
    Transaction("transaction"),
    Replay("replay"),
    Span("span"),
    UserReport("user_report");

    /** The category name used in client reports. */
    public final String category;

    DataCategory(String name) {
        this.category = name;
    }
}
