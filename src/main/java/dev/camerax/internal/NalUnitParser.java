/*
 * Splits a buffer of NAL units, each preceded by a 00 00 01 or 00 00 00 01 start code, into one
 * slice per unit. splitNalUnits calls findNalStart to reach each start code and scans ahead to the
 * next 00 00 00 or 00 00 01 to end the unit. It collects the slices in a growing array that it
 * passes to c8.j_2.g.
 */
package dev.camerax.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import dev.camerax.internal.d0_2;

public abstract class NalUnitParser {
    public static c8.o_2 splitNalUnits(ByteBuffer buffer) {
        if (buffer.remaining() == 0) {
            c8.g_2 ignored = c8.j_2.q;
            return c8.o_2.t;
        }
        // The read-only view keeps its own position and limit, so the caller's buffer position
        // stays untouched.
        ByteBuffer data = buffer.asReadOnlyBuffer();
        int limit = data.limit();
        // Adding 3 skips the 00 00 01 that findNalStart points at. With no start code it returns
        // limit, so pos exceeds limit and no unit is collected.
        int pos = findNalStart(data.position(), data) + 3;
        Object[] array = new Object[4];
        boolean first = true;
        int count = 0;
        int start = pos;
        // Example: 00 00 01 AA BB 00 00 00 01 CC yields AA BB, which ends at the 00 00 00 at index
        // 5, then CC, which follows the start code at index 6.
        while (pos < limit) {
            if (first) {
                // Advance to the next start code, or to the end of the buffer
                while (true) {
                    if (pos > limit - 4) {
                        if (pos == limit - 3) {
                            short head = data.getShort(pos);
                            byte last = data.get(pos + 2);
                            if (head == 0 && (last == 0 || last == 1)) {
                                break;
                            }
                        }
                        pos = limit;
                        break;
                    }
                    int word = data.getInt(pos);
                    int word2 = word & ~0xFF;
                    // With the view's big-endian order, word2 keeps the first three bytes read, so
                    // 0 or 256 means a 00 00 00 or 00 00 01 pattern starts at pos.
                    if (word2 == 0 || word2 == 256) {
                        break;
                    }
                    int word3 = word & 0x00FFFFFF;
                    if (word3 == 0 || word3 == 1) {
                        pos += 1;
                        break;
                    }
                    // No pattern starts at pos or pos+1 here. If bytes 2 and 3 are zero, one may
                    // start at pos+2; if only byte 3 is zero, at pos+3; otherwise none starts
                    // before pos+4.
                    if ((word & 0xFFFF) == 0) {
                        pos += 2;
                        continue;
                    }
                    if ((word & 0xFF) == 0) {
                        pos += 3;
                        continue;
                    }
                    pos += 4;
                }
                int length = pos - start;
                // The slice runs from start up to, but not including, the pattern at pos, and it
                // shares the buffer's content.
                ByteBuffer slice = data.duplicate();
                ((Buffer) slice).position(start);
                ((Buffer) slice).limit(length + start);
                slice = slice.slice();

                // Grow the backing array before appending the unit
                int capacity = array.length;
                int newCount = count + 1;
                if (newCount < 0) {
                    throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                }
                if (newCount > capacity) {
                    // Grows by half plus one: 4 becomes 7 on the fifth unit, then 11 on the
                    // eighth.
                    capacity = capacity + (capacity >> 1) + 1;
                    if (capacity < newCount) {
                        capacity = Integer.highestOneBit(count) << 1;
                    }
                    if (capacity < 0) {
                        capacity = Integer.MAX_VALUE;
                    }
                }
                if (capacity > array.length) {
                    array = Arrays.copyOf(array, capacity);
                }
                array[count] = slice;
                first = false;
                count = newCount;
                continue;
            }
            // pos sits on the pattern that ended the unit. findNalStart skips any extra zeros up
            // to the next 00 00 01, and a return of limit means no unit follows.
            int next = findNalStart(pos, data);
            if (next == limit) {
                break;
            }
            start = next + 3;
            pos = start;
            first = true;
        }
        return c8.j_2.g(count, array);
    }

    /**
     * Returns the index of the next 00 00 01 at or after offset, or limit if there is none. For 00
     * 00 00 01 it returns offset+1, so both calls in splitNalUnits add 3 to reach the payload.
     * Each skipped byte is tested for zero through d0_2.h.
     */
    public static int findNalStart(int offset, ByteBuffer buffer) {
        while (true) {
            if (offset > buffer.limit() - 4) {
                if (offset <= buffer.limit() - 3) {
                    d0_2.h("Invalid NAL units", buffer.getShort(offset) == 0);
                    byte lastByte = buffer.get(offset + 2);
                    if (lastByte == 1) {
                        return offset;
                    }
                    d0_2.h("Invalid NAL units", lastByte == 0);
                } else {
                    for (; offset < buffer.limit(); offset++) {
                        d0_2.h("Invalid NAL units", buffer.get(offset) == 0);
                    }
                }
                return buffer.limit();
            }
            int firstInt = buffer.getInt(offset);
            int upperBytes = firstInt & ~0xFF;
            if (upperBytes == 256) {
                return offset;
            }
            d0_2.h("Invalid Nal units", upperBytes == 0);
            int lowestByte = firstInt & 0xFF;
            if (lowestByte == 1) {
                return offset + 1;
            }
            d0_2.h("Invalid Nal units", lowestByte == 0);
            offset++;
        }
    }
}
