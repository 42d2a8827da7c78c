// Stand-in for the error-reporting SDK's DiscardReason (why an event was dropped).
package clientreport;

public enum DiscardReason {
    QUEUE_OVERFLOW("queue_overflow"),
    CACHE_OVERFLOW("cache_overflow"),
    RATELIMIT_BACKOFF("ratelimit_backoff"),
    NETWORK_ERROR("network_error"),
    SAMPLE_RATE("sample_rate"),
    BEFORE_SEND("before_send"),
    EVENT_PROCESSOR("event_processor"),
    BACKPRESSURE("backpressure");

    public final String reason;

    DiscardReason(String reason) {
        this.reason = reason;
    }

    /** The reason string for the reason's ordinal. */
    public static String of(int code) {
        return values()[code].reason;
    }
}
