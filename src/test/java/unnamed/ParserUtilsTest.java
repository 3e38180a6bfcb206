/*
 * Checks several internal helpers under Robolectric. It covers the state machine that parses YAML
 * sequence entries, a section buffer that writes and finds tagged sections in a Parcel, slot
 * cancellation in a channel segment, and small utilities in CommonUtils and a few value classes.
 * Tests build objects directly and assert on their public fields.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.res.TypedArray;
import android.os.Parcel;

import java.io.StringReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** YAML states, parcel sections, the channel segment and the small utilities. */
@RunWith(RobolectricTestRunner.class)
public class ParserUtilsTest {
    /**
     * Runs the parser from one state over a single token and returns kind/value/mark. It also
     * checks the next step, read as a lambda's kind or a runner's stateId: token 22 keeps the
     * starting state, otherwise state 0 moves to 4 and state 1 to 18.
     */
    private static String run(byte state, Token token) {
        StatementParser p = new StatementParser(new TokenStream(token));
        // The context's 7 becomes the mark when the token brings no value, as in "Scalar//7".
        ParseResult r = new StateMachineRunner(p, new ParseContext(7), state).resolve();
        Object next = p.nextStep;
        assertEquals(token.id == 22 ? state : state == 0 ? 4 : 18,
                next instanceof ParserLambda ? ((ParserLambda) next).kind : ((StateMachineRunner) next).stateId);
        return r.kind + "/" + r.value + "/" + r.mark;
    }

    @Test
    public void yamlSequenceEntryStates() {
        for (byte s = 0; s < 2; s++) {
            assertEquals("Comment/note/1", run(s, new Token(22, "note", 1)));
            assertEquals("Scalar/v/2", run(s, new Token(16, "v", 2)));
            // The closing token differs per state, 3 from state 0 and 20 from state 1; both give
            // an empty scalar.
            assertEquals("Scalar//7", run(s, new Token(s == 0 ? 3 : 20, null, 3)));
        }
    }

    @Test
    public void parcelSections() {
        Parcel parcel = Parcel.obtain();
        ParcelSectionBuffer w = new ParcelSectionBuffer(parcel);
        // Writes section 1 holding an int, then section 2 holding a nested slice whose section 5
        // holds a string; the inner section is closed before the outer.
        w.startSection(1);
        parcel.writeInt(11);
        w.startSection(2);
        ParcelSectionBuffer nested = w.slice();
        nested.startSection(5);
        parcel.writeString("inner");
        VersionedParcelBase.closeSection(nested);
        VersionedParcelBase.closeSection(w);

        parcel.setDataPosition(0);
        ParcelSectionBuffer r = new ParcelSectionBuffer(parcel);
        // Reading starts again at position 0; findTag moves the parcel to the data of the named
        // tag.
        assertTrue(r.findTag(1));
        assertEquals(11, parcel.readInt());
        assertTrue(r.findTag(2));
        ParcelSectionBuffer s = r.slice();
        // A slice shares the parent's read cache rather than holding its own.
        assertSame(r.readCache, s.readCache);
        assertTrue(s.findTag(5));
        assertEquals("inner", parcel.readString());
        parcel.setDataPosition(0);
        // A fresh reader returns false for tag 3, which was never written.
        assertFalse(new ParcelSectionBuffer(parcel).findTag(3));
    }

    @Test
    public void channelSegmentCancel() {
        ChannelCore core = new ChannelCore();
        // Three segments with ids 2, 3 and 4 are linked prev, seg, tail.
        AtomicSegment prev = new AtomicSegment(2, null, core, 0);
        AtomicSegment seg = new AtomicSegment(3, prev, core, 0);
        AtomicSegment tail = new AtomicSegment(4, seg, core, 0);
        // Every one of the 32 slots gets an element and a suspended waiter.
        for (int i = 0; i < 32; i++) {
            seg.setPrevSlot(i, "e");
            seg.setSlotState(i, new SuspendedWaiter() {});
        }
        // An index below 32 marks the receive side interrupted; an index of 32 plus n marks the
        // send side of slot n.
        seg.tryRemoveAt(5, null);
        assertSame(ChannelConstants.INTERRUPTED_RCV, seg.getSlotState(5));
        assertNull(seg.slots.get(10));
        seg.tryRemoveAt(32 + 6, null);
        assertSame(ChannelConstants.INTERRUPTED_SEND, seg.getSlotState(6));
        seg.setPrevSlot(5, "again");
        seg.tryRemoveAt(5, null);
        assertNull(seg.slots.get(10));
        // The released value is the segment id times 32 plus the index: 3 × 32 + 5 = 101.
        assertEquals("[101]", core.releasedSlots.toString());
        // A state that is not a waiter makes removal throw with the state in its message.
        seg.setSlotState(8, "odd");
        assertEquals("unexpected state: odd",
                assertThrows(IllegalStateException.class, () -> seg.tryRemoveAt(8, null)).getMessage());
        // Once all 32 slots are cleaned the segment unlinks itself; the tail stays.
        seg.setSlotState(8, new WrappedWaiter());
        for (int i = 0; i < 32; i++) if (i != 5 && i != 6) seg.tryRemoveAt(i, null);
        assertSame(tail, prev.next);
        // The tail stays linked however often its slots are cleaned, since no segment follows it.
        for (int i = 0; i < 32; i++) tail.onSlotCleaned();
        assertSame(tail, prev.next);
    }

    @Test
    public void utilities() throws Exception {
        // toByteIndex(4) gives 3.
        assertEquals(3, CommonUtils.toByteIndex(4));
        assertEquals("wifi", CommonUtils.networkTypeName(5));
        // Code 0 has no name and fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> CommonUtils.networkTypeName(0));
        // The expected 16430 equals (3 + 527) × 31.
        assertEquals(16430, CommonUtils.hashCombineInt(3, 527, 31));
        assertEquals("[1,2]", CommonUtils.concatMixed(1, "[", ",", "]", 2));
        // Code 24 has no event name, so it prints as null.
        assertEquals("Comment null", CommonUtils.yamlEventName(22) + " " + CommonUtils.yamlEventName(24));

        StringReader reader = new StringReader("x");
        // closeResource closes a reader, shuts down an executor so it is terminated on return, and
        // recycles a TypedArray. Any other type throws UnsupportedOperationException.
        CommonUtils.closeResource(reader);
        assertThrows(Exception.class, reader::read);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> { });
        CommonUtils.closeResource(executor);
        assertTrue(executor.isTerminated());
        TypedArray array = RuntimeEnvironment.getApplication().obtainStyledAttributes(new int[] {android.R.attr.textSize});
        CommonUtils.closeResource(array);
        assertThrows(RuntimeException.class, () -> array.getDimension(0, 0));
        assertThrows(UnsupportedOperationException.class, () -> CommonUtils.closeResource("text"));

        ConvertingIdentityMap map = new ConvertingIdentityMap();
        ValueTriple triple = new ValueTriple(1, 2, 3);
        // put returns the previous stored object, which is the converted value read back by get
        // rather than the triple passed in.
        assertNull(map.put("k", triple));
        Object stored = map.get("k");
        assertSame(stored, map.put("k", triple));
        assertEquals(3, ((ValueTriple) stored).third);
        assertTrue(new ReflectiveQuadTo(1f, 2f).secondaryFlag);

        ViewModelStore store = new ViewModelStore((byte) 0);
        store.map.put("a", 1);
        // The text uses the hex identity hash and the key set.
        assertEquals("ViewModelStore@" + Integer.toString(store.hashCode(), 16) + "(keys=[a])", store.toString());
    }
}
