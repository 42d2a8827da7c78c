// Stand-in for the error-reporting SDK's stack trace.
package protocol;

import java.util.List;

public class FrameList {
    public final List<?> frames;
    /** Set when the frames were taken as a snapshot rather than from a thrown exception. */
    public Boolean snapshot;

    public FrameList(List<?> frames) {
        this.frames = frames;
    }
}
