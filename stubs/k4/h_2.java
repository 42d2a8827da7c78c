// Stand-in for the error-reporting SDK's DataCategory.
package k4;

public enum h_2 {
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
    public final String a;

    h_2(String name) {
        this.a = name;
    }
}
