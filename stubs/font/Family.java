// Stand-in for Compose ui's FontFamily.
package font;

public class Family {
}
