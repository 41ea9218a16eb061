/*
 * Unit tests for self-contained helpers, each built directly with no state shared between tests.
 * They cover bit array appending and growth, switch-map tables, a UTF-8 lead byte check, NAL unit
 * splitting, a lookup with a default, a per-key lazy factory, codec registrars, identity weak
 * references, an observer wrapper, an enum entry list with its serialization proxy, and
 * select-clause state. bytes() and split() build inputs and compare outputs by buffer content.
 */
package parts;

import static org.junit.Assert.*;

import androidx.lifecycle.d0_2;
import app.camera.CallbackObserverWrapper;
import app.capture.IdentityWeakReference;
import app.capture.QualitySwitchMap;
import app.capture.VideoQuality;
import bitarray.BitArray;
import c3.*;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import dev.camerax.internal.*;
import enums.EnumEntryList;
import handles.Disposable;
import java.io.*;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import segments.SegmentBase;
import selection.*;

@RunWith(RobolectricTestRunner.class)
public class StandalonePartsTest {
    /**
     * The buffer is flipped so its position is 0 and its limit is the count. ByteBuffer.equals
     * compares the remaining bytes, which the list comparisons below rely on.
     */
    static ByteBuffer bytes(int... values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length);
        for (int v : values) buffer.put((byte) v);
        buffer.flip();
        return buffer;
    }

    static List<ByteBuffer> split(ByteBuffer buffer) {
        return (List) NalUnitParser.splitNalUnits(buffer);
    }

    @Test
    public void bitArrayAppendsReadsAndCopies() {
        BitArray bits = new BitArray();
        // Bits are appended most significant first. 5 in 3 bits sets bits 0 and 2, and 1 in 30
        // bits sets only bit 32, giving 33 bits in two 32-bit words and ceil(33 / 8) = 5 bytes.
        bits.appendBits(5, 3);
        bits.appendBits(1, 30);
        assertEquals(33, bits.size);
        assertEquals(2, bits.words.length);
        assertTrue(bits.getBit(0) && !bits.getBit(1) && bits.getBit(2) && !bits.getBit(31) && bits.getBit(32));
        assertEquals(5, bits.getByteCount());
        // toString puts a space before each group of eight bits, with X for a set bit and . for a
        // clear one.
        assertEquals(" X.X..... ........ ........ ........ X", bits.toString());
        assertEquals(bits, bits.clone());
        // Widths above 32 are refused.
        assertThrows(IllegalArgumentException.class, () -> bits.appendBits(1, 33));
    }

    @Test
    public void bitArrayWidthAndGrowthEdges() {
        BitArray bits = new BitArray();
        // Width 0 appends nothing, and -1 in 32 bits fills exactly word 0 with ones.
        bits.appendBits(7, 0);
        assertEquals(0, bits.size);
        bits.appendBits(-1, 32);
        assertEquals(-1, bits.words[0]);
        assertEquals(1, bits.words.length);
        assertThrows(IllegalArgumentException.class, () -> bits.appendBits(0, -1));
        BitArray copy = (BitArray) bits.clone();
        // The clone is independent: one more bit grows only the copy into a second word.
        copy.append(false);
        assertNotEquals(bits, copy);
        assertEquals(2, copy.words.length);
    }

    @Test
    public void switchMapsNumberTheirConstants() {
        // Each table maps ordinal to ordinal + 1.
        assertArrayEquals(new int[] {1, 2, 3, 4}, la.b_2.$SwitchMap$ka$b_2);
        for (VideoQuality quality : VideoQuality.values()) {
            assertEquals(quality.ordinal() + 1, QualitySwitchMap.$SwitchMap$lb$VideoQuality[quality.ordinal()]);
        }
    }

    @Test
    public void utf8LeadByteCheck() {
        // 0xC3 is a lead byte, while 0x80 through 0xBF are UTF-8 continuation bytes.
        assertTrue(Utf8Utils.isNotContinuationByte((byte) 0xC3));
        assertFalse(Utf8Utils.isNotContinuationByte((byte) 0x80));
        assertFalse(Utf8Utils.isNotContinuationByte((byte) 0xBF));
    }

    @Test
    public void nalUnitsSplitAtStartCodes() {
        ByteBuffer input = bytes(0, 0, 1, 0x65, 0xAA, 0xBB, 0, 0, 1, 0x41, 0xCC);
        List<ByteBuffer> units = split(input);
        // Units exclude the start codes, and the input's position is left at 0.
        assertEquals(Arrays.asList(bytes(0x65, 0xAA, 0xBB), bytes(0x41, 0xCC)), units);
        assertEquals(0, input.position());
        // Changing the input shows through the unit, so units share the input's bytes rather than
        // copying them.
        input.put(3, (byte) 0x25);
        assertEquals(0x25, units.get(0).get(0));
        // Four-byte start codes split the same way. Empty input gives no units, and bytes before
        // the first start code are refused.
        assertEquals(Arrays.asList(bytes(0x67, 0x11), bytes(0x68, 0x22)),
                split(bytes(0, 0, 0, 1, 0x67, 0x11, 0, 0, 0, 1, 0x68, 0x22)));
        assertTrue(split(bytes()).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> split(bytes(5, 0, 0, 1, 0x65)));
    }

    @Test
    public void nalUnitEdges() {
        // Trailing zeros after the last unit are dropped, and all zeros give nothing. Adjacent
        // start codes give an empty unit, and splitting starts at the buffer's position, so the 9
        // is skipped.
        assertEquals(Arrays.asList(bytes(0x65, 0xAA)), split(bytes(0, 0, 1, 0x65, 0xAA, 0, 0, 0)));
        assertTrue(split(bytes(0, 0, 0, 0, 0)).isEmpty());
        assertEquals(Arrays.asList(bytes(), bytes(0x41)), split(bytes(0, 0, 1, 0, 0, 1, 0x41)));
        ByteBuffer offset = bytes(9, 0, 0, 1, 0x65);
        offset.position(1);
        assertEquals(Arrays.asList(bytes(0x65)), split(offset));
        // Three zeros followed by 7 inside the data are refused.
        assertThrows(IllegalArgumentException.class, () -> split(bytes(0, 0, 1, 0x65, 0, 0, 0, 7)));
    }

    @Test
    public void preferenceFallsBackToReplacement() {
        Map<e_2, Object> stored = new HashMap<>();
        stored.put(new e_2("quality"), "UHD");
        // A key mapped to null also yields the replacement, as zoom shows below.
        stored.put(new e_2("zoom"), null);
        c_2 prefs = new c_2(stored);
        assertEquals("UHD", KeyLookupKt.getOrDefault(prefs, new e_2("quality"), "SD"));
        assertEquals("SD", KeyLookupKt.getOrDefault(prefs, new e_2("missing"), "SD"));
        assertEquals(1.0, KeyLookupKt.getOrDefault(prefs, new e_2("zoom"), 1.0));
    }

    @Test
    public void mlKitInstancesAreMadeOncePerKey() {
        // initializeIfNeeded runs first, because the made instance takes its context and
        // SharedPrefManager from MlKitContext.
        MlKitContext ml = MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        LazyInstanceFactory factory = new LazyInstanceFactory(0);
        of key = new of();
        uf made = (uf) factory.get(key);
        assertSame(ml.getApplicationContext(), made.context);
        assertSame(ml.get(SharedPrefManager.class), made.sharedPrefManager);
        assertSame(ml.getApplicationContext(), made.dependency.context);
        assertSame(key, made.dependency.options);
        // Instances are cached per key object: the same key returns the same instance, and a new
        // key of the same class gets a new one.
        assertSame(made, factory.get(key));
        assertNotSame(made, factory.get(new of()));
    }

    @Test
    public void mlKitOtherKindsAndWrongKeys() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // Factories 1 and 7 make other kinds from their own key types, and a key of the wrong type
        // throws ClassCastException.
        q7.hi named = (q7.hi) new LazyInstanceFactory(1).get(new q7.ai("barcode"));
        assertEquals("barcode", named.name);
        assertEquals("barcode", named.dependency.options.a);
        r7.ja key = new r7.ja();
        assertSame(key, ((r7.ma_2) new LazyInstanceFactory(7).get(key)).dependency.options);
        assertThrows(ClassCastException.class, () -> new LazyInstanceFactory(0).get(key));
    }

    @Test
    public void codecRegistrarsLoadAndRefuseEncoding() throws Exception {
        g9.e_2 context = new g9.e_2() { };
        for (int i = 1; i <= 8; i++) {
            // CodecRegistrar1 to 8 are loaded by name and read through their static INSTANCE
            // field. Each must throw on null and on a plain Object.
            Class<?> type = Class.forName("dev.camerax.internal.CodecRegistrar" + i);
            g9.d_2 registrar = (g9.d_2) type.getField("INSTANCE").get(null);
            assertThrows(NullPointerException.class, () -> registrar.a(null, context));
            assertThrows(ClassCastException.class, () -> registrar.a(new Object(), context));
        }
    }

    @Test
    public void identityWeakReferenceComparesByReferent() {
        String live = new String("camera");
        IdentityWeakReference ref = new IdentityWeakReference(live);
        // Equality is by referent identity, whatever the queue, so an equal but distinct string is
        // unequal.
        assertEquals(ref, new IdentityWeakReference(live, new ReferenceQueue<>()));
        assertNotEquals(ref, new IdentityWeakReference(new String("camera")));
        int hash = ref.hashCode();
        ref.clear();
        // The hash code stays the same after clear().
        assertEquals(hash, ref.hashCode());
    }

    @Test
    public void clearedIdentityReferenceEqualsOnlyItself() {
        Object referent = new Object();
        IdentityWeakReference ref = new IdentityWeakReference(referent);
        IdentityWeakReference other = new IdentityWeakReference(referent);
        // A reference never equals its referent, and once cleared it equals only itself.
        assertNotEquals(ref, referent);
        ref.clear();
        other.clear();
        assertTrue(ref.equals(ref) && !ref.equals(other));
    }

    @Test
    public void observerWrapperHandsOnAndCompares() {
        List<Object> seen = new ArrayList<>();
        Function1 delegate = value -> seen.add(value);
        CallbackObserverWrapper wrapper = new CallbackObserverWrapper(delegate);
        wrapper.a("frame");
        assertEquals(Collections.singletonList("frame"), seen);
        CallbackObserverWrapper twin = new CallbackObserverWrapper(delegate);
        // Wrappers around the same delegate are equal and have equal hashes. Another delegate, or
        // an unwrapped lambda, is unequal.
        assertTrue(wrapper.equals(twin) && wrapper.hashCode() == twin.hashCode());
        assertNotEquals(wrapper, new CallbackObserverWrapper(value -> null));
        assertNotEquals(wrapper, (d0_2) value -> { });
    }

    @Test
    public void enumEntriesLookUpAndSerializeThroughProxy() throws Exception {
        Field field = SelectResult.class.getDeclaredField("$ENTRIES");
        field.setAccessible(true);
        List<Object> entries = (List<Object>) field.get(null);
        // CANCELLED sits at index 2 and ALREADY_SELECTED at index 3 of 4 entries.
        assertTrue(entries.get(2) == SelectResult.CANCELLED && entries.contains(SelectResult.REREGISTER));
        assertEquals(3, entries.indexOf(SelectResult.ALREADY_SELECTED));
        assertEquals(3, entries.lastIndexOf(SelectResult.ALREADY_SELECTED));
        // A constant of another enum is neither contained nor found, rather than throwing.
        assertTrue(!entries.contains(VideoQuality.HD) && entries.indexOf(VideoQuality.HD) == -1);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> entries.get(4));
        assertEquals("index: 4, size: 4", e.getMessage());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ObjectOutputStream(out).writeObject(entries);
        // Serialization writes an EnumSerializer proxy, and reading it back yields an equal
        // EnumEntryList.
        assertTrue(out.toString("ISO-8859-1").contains("enums.EnumSerializer"));
        Object back = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        assertTrue(back instanceof EnumEntryList);
        assertEquals(entries, back);

        // Calling readObject directly throws InvalidObjectException, so the list can come back
        // from a stream only through the proxy.
        Method readObject = EnumEntryList.class.getDeclaredMethod("readObject", ObjectInputStream.class);
        readObject.setAccessible(true);
        InvocationTargetException refused = assertThrows(InvocationTargetException.class,
                () -> readObject.invoke(entries, (Object) null));
        assertTrue(refused.getCause() instanceof InvalidObjectException);
    }

    @Test
    public void enumEntriesRejectOtherValues() {
        EnumEntryList entries = new EnumEntryList(SelectResult.values());
        // A non-enum argument or null is simply not found.
        assertFalse(entries.contains("SUCCESSFUL"));
        assertEquals(-1, entries.lastIndexOf(null));
        assertEquals("index: -1, size: 4",
                assertThrows(IndexOutOfBoundsException.class, () -> entries.get(-1)).getMessage());
    }

    /**
     * Records the calls that a cancelled selection makes on its result.
     */
    static class Segment extends SegmentBase implements Disposable {
        final List<String> calls = new ArrayList<>();

        @Override public void onCancellation(int index, CoroutineContext context) {
            calls.add("cancel " + index + " " + context);
        }

        @Override public void dispose() {
            calls.add("dispose");
        }
    }

    @Test
    public void selectClauseStateCancelsResumesAndNames() {
        Resumer resumer = new Resumer(EmptyCoroutineContext.INSTANCE);
        ResumeState state = new ResumeState(resumer, "clause", NullResultFunction.instance,
                (clause, param, input) -> clause + " got " + input, SelectionStates.noResult,
                (argument, completion) -> "block " + argument, NullResultFunction.instance);
        Segment segment = new Segment();
        // A segment result gets onCancellation with the selected index and the resumer's context,
        // here 3 and the empty context.
        state.result = segment;
        state.selectedIndex = 3;
        state.cancel();
        assertEquals(Collections.singletonList("cancel 3 " + EmptyCoroutineContext.INSTANCE), segment.calls);
        List<String> disposed = new ArrayList<>();
        // A Disposable result is disposed, while any other result, like the string below, is left
        // alone without error.
        state.result = (Disposable) () -> disposed.add("dispose");
        state.cancel();
        assertEquals(Collections.singletonList("dispose"), disposed);
        state.result = "other";
        state.cancel();

        resumer.selected = state;
        ResumeWrapper wrapper = new ResumeWrapper(resumer, null);
        wrapper.flags = 5;
        // invokeSuspend keeps the input and passes it through the clause processing and then the
        // block, giving block clause got x. It also sets the sign bit in flags, making 5 |
        // Integer.MIN_VALUE.
        assertEquals("block clause got x", wrapper.invokeSuspend("x"));
        assertEquals("x", wrapper.input);
        assertEquals(5 | Integer.MIN_VALUE, wrapper.flags);
        assertNull(NullResultFunction.instance.invoke(1, 2, 3));
        assertEquals("<STATE_REG>", SelectionStates.stateRegistered.toString());
        assertEquals("PARAM_CLAUSE_0", SelectionStates.paramClause0.name);
    }
}
