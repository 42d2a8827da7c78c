// Stand-in for the error-reporting SDK's disk cache over a directory.
package serial;

import java.io.File;

public class DiskCache {
    public DiskCache(Logger logger, String path, FileCache cache, File directory) {
    }
}
