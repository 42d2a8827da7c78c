// Stand-in for Compose material's ripple node (its colour producer).
package ui;

import app.telemetry.TaggedHolder;

public class ScrollState {
    public TaggedHolder delegate;
}
