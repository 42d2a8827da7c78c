// Stand-in for the error-reporting SDK's thread record.
package protocol;

public class ThreadRecord {
    /** Thread id. */
    public Long id;
    /** Priority. */
    public Integer priority;
    /** Name. */
    public String name;
    /** State name. */
    public String state;
    /** Whether this thread crashed. */
    public Boolean crashed;
    /** Daemon flag. */
    public Boolean daemon;
    public FrameList stacktrace;
}
