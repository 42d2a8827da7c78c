// Stand-in for emoji2's MetadataRepoLoader.
package init;

import loading.Listener;

public interface Initializer {
    void initialize(Listener listener);
}
