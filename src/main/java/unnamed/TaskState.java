package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of an asynchronous task: flags, exception and result, read and written under lock.
 * Listeners added with a(...) are told once the task completes.
 */
public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    private final List<ObjectConsumer> listeners = new ArrayList<>();

    /** Adds a completion listener; it runs at once when the task is already complete. */
    public TaskState a(ObjectConsumer listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.accept(this);
        return this;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        List<ObjectConsumer> toCall;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            canceled = cancel;
            exception = error;
            result = value;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ObjectConsumer listener : toCall) {
            listener.accept(this);
        }
    }
}
