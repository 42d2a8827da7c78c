// Stand-in for Compose animation's KeyframesSpecConfig.
package model;

import collections.IntObjectMap;

public class Table {
    public IntObjectMap entries = new IntObjectMap();
    public int duration;
}
