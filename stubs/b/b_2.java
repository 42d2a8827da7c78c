// Stand-in for kotlinx-coroutines-android's resume task.
package b;

public class b_2 implements Runnable {
    @Override
    public void run() {
    }
}
