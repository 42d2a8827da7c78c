// Stand-in for the error-reporting SDK's options (the fields the app's copies read).
package serial;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public Logger logger;
    public boolean debug;
    public Level diagnosticLevel = Level.DEBUG;
    public boolean attachStacktrace;
    public int maxCacheItems;
    public Object dateProvider;
    /** Class-name prefixes that mark a frame as in-app. */
    public List<String> inAppIncludes = new ArrayList<>();
    /** Class-name prefixes that mark a frame as not in-app. */
    public List<String> inAppExcludes = new ArrayList<>();

    public Serializer getSerializer() {
        return null;
    }
}
