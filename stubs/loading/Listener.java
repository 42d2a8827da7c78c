// Stand-in for emoji2's MetadataRepoLoaderCallback.
package loading;

public interface Listener {
    /** Loading the emoji metadata failed. */
    void onFailed(Throwable throwable);
}
