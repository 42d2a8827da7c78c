// Stand-in for kotlinx-coroutines-android's resume task.
package coroutines;

public class ResumeTask implements Runnable {
    @Override
    public void run() {
    }
}
