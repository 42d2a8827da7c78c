// Stand-in for the error-reporting SDK's Mechanism.
package protocol;

public class Mechanism {
    public Boolean handled;
    public String type;
    public Integer parentId;
    public Integer exceptionId;
}
