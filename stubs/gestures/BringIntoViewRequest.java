// Stand-in for Compose foundation's bring-into-view request.
package gestures;

public class BringIntoViewRequest {
}
