// Stand-in for the error-reporting SDK's thread record.
package q4;

import protocol.FrameList;

public class a0 {
    /** Thread id. */
    public Long a;
    /** Priority. */
    public Integer b;
    /** Name. */
    public String c;
    /** State name. */
    public String d;
    /** Whether this thread crashed. */
    public Boolean e;
    /** Daemon flag. */
    public Boolean g;
    public FrameList i;
}
