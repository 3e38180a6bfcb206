package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** seed(), then next(previous) until null; kind is the call site's tag. */
public final class GeneratedSequence implements Iterable<Object> {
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
