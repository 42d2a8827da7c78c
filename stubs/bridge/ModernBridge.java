// Stand-in for the activity-result bridge used from API 26.
package bridge;

import app.telemetry.TaggedHolder;

public class ModernBridge implements Bridge {
    public ModernBridge(TaggedHolder owner) {
    }
}
