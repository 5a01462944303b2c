/*
 * Counts tasks still out and runs one completion callback once that count is zero, either from the
 * last b() or at once from c(). The public methods lock on the instance, so tasks may leave from
 * any thread.
 */
package b.f.a.a.a;

/**
 * A dispatch group: counts tasks in and out, and runs the runnable given to c once every task that
 * came in has left.
 */
public class a_2 {
    private int count = 0;
    private Runnable runnable = null;

    // One more task in.
    public synchronized void a() {
        this.count++;
    }

    // One task out.
    public synchronized void b() {
        this.count--;
        runIfDone();
    }

    // Runs at once when no task is in.
    public synchronized void c(Runnable runnable) {
        this.runnable = runnable;
        runIfDone();
    }

    private void runIfDone() {
        if (this.count == 0 && this.runnable != null) {
            Runnable done = this.runnable;
            // The field is cleared before the run, so each runnable given to c runs at most once,
            // even if b() is called again later.
            this.runnable = null;
            done.run();
        }
    }
}
