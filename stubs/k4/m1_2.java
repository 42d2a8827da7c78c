// Stand-in for the error-reporting SDK's envelope header.
package k4;

public class m1_2 {
}
