// Stand-in for the error-reporting SDK's cloneable options source.
package serial;

public class Source implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
