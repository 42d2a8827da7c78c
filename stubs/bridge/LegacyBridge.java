// Stand-in for the activity-result bridge used before API 26.
package bridge;

import app.telemetry.TaggedHolder;

public class LegacyBridge implements Bridge {
    public LegacyBridge(TaggedHolder owner) {
    }
}
