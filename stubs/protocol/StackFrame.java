// Stand-in for the error-reporting SDK's stack frame.
package protocol;

public class StackFrame {
    public Boolean inApp;
    public Boolean nativeMethod;
    public String module;
    public String function;
    public String filename;
    public Integer lineno;
}
