/*
 * Stand-in for GeckoView's GeckoResult (the browser engine is not served as a Maven package here).
 * A small working promise: complete or completeExceptionally once; accept, then and map run their
 * callbacks when it settles, on the thread that settles it.
 */
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

public class GeckoResult<T> {
    public interface Consumer<T> {
        void accept(T value);
    }

    public interface OnValueListener<T, U> {
        GeckoResult<U> onValue(T value) throws Throwable;
    }

    public interface OnExceptionListener<V> {
        GeckoResult<V> onException(Throwable exception) throws Throwable;
    }

    /** A value mapper; named onValue_2 so that one class can also be an OnValueListener. */
    public interface OnValueMapper<T, U> {
        U onValue_2(T value) throws Throwable;
    }

    /** An exception mapper; named onException_2 so that one class can also be an OnExceptionListener. */
    public interface OnExceptionMapper {
        Throwable onException_2(Throwable exception) throws Throwable;
    }

    private boolean complete;
    private T value;
    private Throwable exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static <U> GeckoResult<U> fromException(Throwable exception) {
        GeckoResult<U> result = new GeckoResult<>();
        result.completeExceptionally(exception);
        return result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public void complete(T value) {
        settle(value, null);
    }

    public void completeExceptionally(Throwable exception) {
        settle(null, exception);
    }

    private void settle(T newValue, Throwable newException) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("result is already complete");
            }
            complete = true;
            value = newValue;
            exception = newException;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        // A callback added after the result has settled runs at once, inside this call, whereas
        // GeckoView posts callbacks to the Looper of the thread that created the result.
        runnable.run();
    }

    public GeckoResult<Void> accept(Consumer<T> onValue) {
        return accept(onValue, null);
    }

    public GeckoResult<Void> accept(Consumer<T> onValue, Consumer<Throwable> onException) {
        return then(v -> {
            if (onValue != null) {
                onValue.accept(v);
            }
            return null;
        }, e -> {
            if (onException != null) {
                onException.accept(e);
                return null;
            }
            return fromException(e);
        });
    }

    public <U> GeckoResult<U> then(OnValueListener<T, U> onValue) {
        return then(onValue, null);
    }

    /** The next result follows the listener's result, or fails with what a listener threw. */
    public <U> GeckoResult<U> then(OnValueListener<T, U> onValue, OnExceptionListener<U> onException) {
        GeckoResult<U> next = new GeckoResult<>();
        whenComplete(() -> {
            GeckoResult<U> step;
            try {
                if (exception == null) {
                    step = onValue != null ? onValue.onValue(value) : null;
                } else if (onException != null) {
                    step = onException.onException(exception);
                } else {
                    next.completeExceptionally(exception);
                    return;
                }
            } catch (Throwable thrown) {
                next.completeExceptionally(thrown);
                return;
            }
            if (step == null) {
                next.complete(null);
            } else {
                step.whenComplete(() -> {
                    if (step.exception != null) {
                        next.completeExceptionally(step.exception);
                    } else {
                        next.complete(step.value);
                    }
                });
            }
        });
        return next;
    }

    public <U> GeckoResult<U> map(OnValueMapper<T, U> onValue) {
        return map(onValue, null);
    }

    public <U> GeckoResult<U> map(OnValueMapper<T, U> onValue, OnExceptionMapper onException) {
        return then(v -> fromValue(onValue.onValue_2(v)),
                e -> fromException(onException != null ? onException.onException_2(e) : e));
    }
}
