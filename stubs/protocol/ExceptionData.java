// Stand-in for the error-reporting SDK's exception record.
package protocol;

public class ExceptionData {
    public FrameList stacktrace;
    public Long threadId;
    public String type;
    public String module;
    public String value;
    public Mechanism mechanism;
}
