// Stand-in for Compose runtime's SaverScope.
package app.saveable;

public interface SaverScope {
}
