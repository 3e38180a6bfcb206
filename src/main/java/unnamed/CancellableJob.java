package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** The coroutine job a view's first detach cancels. */
public final class CancellableJob {
    final Job job;

    CancellableJob(Job job) {
        this.job = job;
    }

    void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
