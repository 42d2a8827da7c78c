// Stand-in for the error-reporting SDK's JsonSerializable.
package serial;

import app.core.MultiHolder;

public interface Encodable {
    void serialize(MultiHolder writer, Logger logger);
}
