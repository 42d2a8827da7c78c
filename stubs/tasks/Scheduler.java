// Stand-in for a library's shared task scheduler.
package tasks;

public class Scheduler {
    public static final Scheduler shared = new Scheduler();
}
