// Stand-in for the error-reporting SDK's file-backed envelope cache.
package serial;

public class FileCache {
    public FileCache(Source source, Serializer serializer, Logger logger, int maxItems, Object dateProvider) {
    }
}
