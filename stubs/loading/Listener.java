// Stand-in for emoji2's MetadataRepoLoaderCallback.
package loading;

public interface Listener {
}
