// Stand-in for the error-reporting SDK's envelope header.
package envelope;

public class EnvelopeHeader {
}
