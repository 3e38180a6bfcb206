/*
 * Checks a preference-backed entry store, the decoding of a registration reply bundle into an id
 * or an error, a registry of transport backends, and assorted MultiCallback members under
 * Robolectric. edit runs a body inside the store's edit and reads back the sets under "a" and "b",
 * the count and the last value. state does the same through an empty body. thrown turns any
 * exception into "SimpleName: message" text for comparison.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.MultiCallback.*;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // the sets under "a" and "b", the count and the last value after an edit
    private static List<Object> edit(EntryStore store, Runnable body) {
        // The edit's return is cast to MutablePrefs so the written keys can be read directly.
        MutablePrefs p = (MutablePrefs) store.store.edit(new ObjectFunction() {
            @Override
            public Object invoke(Object prefs) {
                body.run();
                return null;
            }
        });
        return Arrays.asList(p.get(new PrefKey("a")), p.get(new PrefKey("b")), p.get(EntryStore.COUNT_KEY), p.get(EntryStore.LAST_VALUE_KEY));
    }

    private static List<Object> state(EntryStore store) {
        return edit(store, () -> { });
    }

    private static String thrown(Runnable run) {
        try {
            run.run();
            return null;
        } catch (Exception e) {
            // Returns null when the body completes, so success and failure compare as strings.
            return e.getClass().getSimpleName() + ": " + e.getMessage();
        }
    }

    @Test
    public void store() {
        EntryStore store = new EntryStore(context, "beats");
        store.record("a", "d1");
        store.record("a", "d1");
        // Recording the same value twice under one key counts it once.
        assertEquals(Arrays.asList(Set.of("d1"), null, 1L, "d1"), state(store));
        store.record("b", "d1"); // the last value under another key: moved
        assertEquals(Arrays.asList(Set.of(), Set.of("d1"), 1L, "d1"), state(store));
        for (int i = 10; i <= 38; i++) store.record("a", "v" + i); // v38 evicts the smallest, d1
        List<Object> full = state(store);
        // v10 through v38 is 29 values; with d1 evicted the set holds 29 entries, the count is 29
        // and v38 is the last value.
        assertEquals(29, ((Set<?>) full.get(0)).size());
        assertEquals(Arrays.asList(Set.of(), 29L, "v38"), full.subList(1, 4));
        // A new store with the same name reads the same persisted state.
        assertEquals(full, state(new EntryStore(context, "beats")));

        EntryStore other = new EntryStore(context, "edits");
        // Recording from inside an edit body is rejected with an IllegalStateException.
        assertTrue(thrown(() -> edit(other, () -> other.record("a", "d1"))).startsWith("IllegalStateException: Don't call"));
        // An exception thrown by the body passes out of edit unchanged, and the store still
        // accepts records afterwards.
        assertEquals("ArithmeticException: null", thrown(() -> edit(other, () -> { throw new ArithmeticException(); })));
        other.record("a", "d1");
        assertEquals(1L, state(other).get(2));
    }

    private static String result(TaskState task) {
        Object[] out = new Object[1];
        // Returns the result string when getTaskResult returns one, otherwise the exception text.
        String error = thrown(() -> out[0] = new MultiCallback(new CallbackSource()).getTaskResult(task));
        return out[0] != null ? (String) out[0] : error;
    }

    private static String reply(String... pairs) {
        TaskState task = new TaskState();
        // No pairs gives a null bundle rather than an empty one.
        Bundle bundle = pairs.length == 0 ? null : new Bundle();
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        task.setResult(bundle);
        return result(task);
    }

    @Test
    public void registrationReply() {
        // "registration_id" wins over "unregistered", which wins over "error". "RST" maps to
        // INSTANCE_ID_RESET. A null bundle or one with no known key gives SERVICE_NOT_AVAILABLE.
        assertEquals("id", reply("unregistered", "u", "registration_id", "id"));
        assertEquals("u", reply("unregistered", "u", "error", "X"));
        assertEquals("IOException: INSTANCE_ID_RESET", reply("error", "RST"));
        assertEquals("IOException: X", reply("error", "X"));
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", reply());
        assertEquals("IOException: SERVICE_NOT_AVAILABLE", reply("other", "x"));
        TaskState canceled = new TaskState(), failed = new TaskState(), broken = new TaskState();
        canceled.cancel();
        failed.setException(new IOException("io"));
        broken.setException(new IllegalArgumentException("bad"));
        // An incomplete task fails and a canceled one raises CancellationException. An IOException
        // passes through; other exceptions are wrapped in TaskFailureException.
        assertEquals("IllegalStateException: Task is not yet complete", result(new TaskState()));
        assertEquals("CancellationException: Task is already canceled.", result(canceled));
        assertEquals("IOException: io", result(failed));
        assertEquals("TaskFailureException: java.lang.IllegalArgumentException: bad", result(broken));
    }

    @Test
    public void backends() {
        TimeSource mono = new TimeSource();
        TransportBackendRegistry registry = new TransportBackendRegistry(context, new TransportConfig(context, new TimeSource(), mono));
        Backend backend = registry.getBackend("cct");
        // The backend is cached, and its creation context carries the monotonic clock given third
        // to TransportConfig.
        assertSame(backend, registry.getBackend("cct"));
        assertSame(mono, backend.creationContext.monotonicClock);
        assertNull(registry.getBackend("other"));
        // An unknown name gives null and leaves no entry in the map.
        assertFalse(registry.backends.containsKey("other"));
    }

    @Test
    public void multiCallbackMembers() {
        // The byte chosen at construction decides the behaviour: 1 shuts down an executor and
        // takes a pair's right value, 16 takes the left, 2 lists a holder's values.
        MultiCallback one = new MultiCallback((byte) 1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        one.accept(executor);
        assertTrue(executor.isShutdown());
        ValuePair pair = new ValuePair("l", "r");
        assertEquals(List.of("l", "r"), List.of(new MultiCallback((byte) 16).apply(pair), one.apply(pair)));
        assertEquals(List.of(1), new MultiCallback((byte) 2).apply(new ComponentHolder(Map.of("a", 1))));
        // "c2.android.aac.decoder" ranks 1 and "c2.qti.avc.decoder" ranks 0.
        assertEquals(1, one.codecPriority(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, one.codecPriority(new CodecInfo("c2.qti.avc.decoder")));
        assertEquals("IndexOutOfBoundsException: position=5, limit=3", thrown(() -> throwIndexOutOfBounds(5, 3)));
        assertEquals("IllegalStateException: p3", thrown(() -> throwIllegalStateWithSuffix(3, "p")));
        assertEquals("CodedException: Bad state", thrown(MultiCallback::throwBadState));
    }
}
