package unnamed;

/** A task's failure other than an IOException, rethrown unchecked with it as the cause. */
public final class TaskFailureException extends RuntimeException {
    public TaskFailureException(Exception cause) {
        super(cause);
    }
}
