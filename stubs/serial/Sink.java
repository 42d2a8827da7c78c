// Stand-in for the error-reporting SDK's executor service.
package serial;

import java.util.concurrent.Future;

public interface Sink {
    Future submit(Runnable runnable);
}
