// Stand-in for the error-reporting SDK's ISerializer.
package serial;

public interface Serializer {
}
