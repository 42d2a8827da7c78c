// Stand-in for Compose animation's DurationBasedAnimationSpec (vectorize).
package model;

import app.core.MultiHolder;

public interface Node {
    Frame buildSnapshot(MultiHolder converter);
}
