// Stand-in for the error-reporting SDK's reflection-based JsonReflectionSerializer.
package lib;

import java.util.Set;

import serial.Logger;

public class Registry {
    /** Objects being serialized, to stop cycles. */
    public Set visiting;
    public int maxDepth;

    /** A value the JSON writer knows; here the object's string form. */
    public Object serialize(Object object, Logger logger) throws Exception {
        return String.valueOf(object);
    }
}
