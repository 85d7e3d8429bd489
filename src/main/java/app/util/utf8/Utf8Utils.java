/*
 * Checks a byte range against UTF-8 rules using signed byte comparisons, so -65 stands for
 * unsigned 0xBF, the top of the continuation range 0x80 to 0xBF. validate walks the range sequence
 * by sequence. When the input ends part-way through a multi-byte sequence, it passes the lead byte
 * and any continuation bytes it has to decodePartial, which packs them into one int, through
 * combineBytes or its own shifts.
 */
package app.util.utf8;

public final class Utf8Utils {
    /**
     * Returns -1 unless first is at most -12 and second is a continuation byte; otherwise
     * XOR-packs them, e.g. combineBytes(-30, -126) = -30 ^ -32256 = 32226.
     */
    public static int combineBytes(int first, int second) {
        if (first > -12 || second > -65) {
            return -1;
        }
        return first ^ (second << 8);
    }

    /**
     * index is one past the lead byte, so limit - index counts the bytes that follow it. validate
     * only calls this with a count of 0 to 2, which makes the AssertionError unreachable from
     * there. With two bytes left, all three must pass before they are packed with shifts of 8 and
     * 16.
     */
    public static int decodePartial(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return (third << 16) ^ ((second << 8) ^ first);
                }
                return -1;
            }
            return combineBytes(first, bytes[index]);
        }
        if (first > -12) {
            return -1;
        }
        return first;
    }

    // Returns 0 for well-formed input, -1 for malformed input, or the state of a trailing incomplete sequence.
    public static int validate(byte[] bytes, int index, int limit) {
        // Fast path over leading non-negative (ASCII) bytes; an all-ASCII range returns 0 without
        // entering the main loop.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = bytes[index];
            if (b < 0) {
                if (b < -32) {
                    if (next >= limit) {
                        // A two-byte lead at the very end is returned as the pending state.
                        return b;
                    }
                    // Requiring at least -62 (0xC2) rejects the overlong leads 0xC0 and 0xC1, and
                    // also a stray continuation byte used as a lead.
                    if (b >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (b < -16) {
                    if (next >= limit - 1) {
                        return decodePartial(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // For lead -32 (0xE0), the second byte must be at least -96 (0xA0) to reject
                    // overlong forms. For lead -19 (0xED), it must be below -96 to exclude
                    // surrogates.
                    if (second <= -65 && (b != -32 || second >= -96) && (b != -19 || second < -96)) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                } else {
                    if (next >= limit - 2) {
                        return decodePartial(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        second += 112;
                        // Adding 112 and shifting the lead left by 28 combines the lead and second
                        // byte into one range check. With F0 90 the sum is 0 and passes. With F0
                        // 80 the sum is -16, and -16 >> 30 = -1, so it fails. With F4 90 the sum
                        // is 0x40000000, whose shift gives 1, so it fails.
                        if (((second + (b << 28)) >> 30) == 0) {
                            int fourthIndex = index + 3;
                            if (bytes[thirdIndex] <= -65) {
                                index += 4;
                                if (bytes[fourthIndex] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Reached whenever a lead or continuation check fails and skips its continue.
                return -1;
            }
            index = next;
        }
        return 0;
    }
}
