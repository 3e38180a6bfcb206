package unnamed;

/** Reads the result of a finished task. */
public interface TaskContinuation {
    Object getTaskResult(TaskState task);
}
