// Stand-in for a library timer bound to a scheduler.
package lib;

import tasks.Scheduler;

public class Timer {
    public Timer(Scheduler scheduler) {
    }
}
