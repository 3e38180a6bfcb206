package unnamed;

import android.content.ComponentCallbacks;
import android.view.ViewParent;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

// Types of AttachStateListener: registrations, view-tag keys, ancestor sequences, the job.

class CallbacksRegistration {
    final AppComponentCallbacks callbacks;
    boolean registered;

    CallbacksRegistration(AppComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

interface AppComponentCallbacks extends ComponentCallbacks {
}

/** View-tag keys (resource ids); Boolean.TRUE under IS_POOLING_CONTAINER_TAG marks a pooling container. */
final class PoolingContainerTags {
    static final int LISTENER_HOLDER_TAG = R.id.pooling_container_listener_holder_tag;
    static final int IS_POOLING_CONTAINER_TAG = R.id.is_pooling_container_tag;
}

final class LambdaSingletons implements ObjectFunction {
    static final LambdaSingletons GET_PARENT = new LambdaSingletons();

    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}

final class EmptySeq implements Iterable<Object> {
    static final EmptySeq INSTANCE = new EmptySeq();

    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}

/** seed(), then next(previous) until null; kind is the call site's tag. */
final class GeneratedSequence implements Iterable<Object> {
    private final NoArgFunction seed;
    private final ObjectFunction next;

    GeneratedSequence(NoArgFunction seed, ObjectFunction next, byte kind) {
        this.seed = seed;
        this.next = next;
    }

    public Iterator<Object> iterator() {
        return SequencesKt.generateSequence(seed.invoke(), next::invoke).iterator();
    }
}

/** Returns its captured value (kind 21, the only one used). */
final class ValueLambda implements NoArgFunction {
    private final Object captured;

    ValueLambda(Object captured, byte kind) {
        this.captured = captured;
    }

    public Object invoke() {
        return captured;
    }
}

/** The coroutine job a view's first detach cancels. */
final class CancellableJob {
    final Job job;

    CancellableJob(Job job) {
        this.job = job;
    }

    void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
