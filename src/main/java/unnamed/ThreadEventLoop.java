package unnamed;

/** An event loop that knows the thread it runs on. */
public abstract class ThreadEventLoop {
    public abstract Thread getThread();
}
