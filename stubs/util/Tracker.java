// Stand-in for a library helper the executor setup creates.
package util;

public class Tracker {
}
