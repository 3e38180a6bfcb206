/*
 * An event loop bound to the thread given at construction; getThread always returns that thread.
 */
package unnamed;

public final class ThreadElement extends ThreadEventLoop {
    public final Thread thread;

    public ThreadElement(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
