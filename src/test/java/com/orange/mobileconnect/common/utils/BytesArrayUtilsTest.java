/*
 * Checks BytesArrayUtils conversions between bytes, uppercase hex and big-endian numbers, and that
 * arrays of the wrong length are rejected.
 */
package com.orange.mobileconnect.common.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.orange.mobileconnect.common.exception.utils.BytesArrayMaspException;

import java.util.Date;

import org.junit.jupiter.api.Test;

class BytesArrayUtilsTest {

    @Test
    void hexAndNumberConversions() {
        assertEquals("00FF10", BytesArrayUtils.bytes2HexStr(new byte[] {0, -1, 16}));
        assertEquals("", BytesArrayUtils.bytes2HexStr(new byte[0]));
        // A single byte always gives two digits: 10 becomes "0A" and -1 becomes "FF".
        assertEquals("0AFF", BytesArrayUtils.bytes2HexStr((byte) 10) + BytesArrayUtils.bytes2HexStr((byte) -1));
        // Lowercase hex is accepted.
        assertArrayEquals(new byte[] {0, -1, 16}, BytesArrayUtils.hexStr2Bytes("00ff10"));
        // 42 is 0x2A, padded to the eight digits of a 4-byte value.
        assertEquals("0000002A", BytesArrayUtils.long2HexStr(42));
        assertEquals(-123456, BytesArrayUtils.bytes2Integer(BytesArrayUtils.integer2Bytes(-123456)));
        // {1,2} is padded on the left to four bytes, which reads as 0x0102 = 258.
        assertEquals(258, BytesArrayUtils.bytesToInt(BytesArrayUtils.completeIntByteArray(new byte[] {1, 2})));
        // 4294967298 is 2^32 + 2, so the high word is 1 and the low word is 2.
        assertEquals("0000000100000002", BytesArrayUtils.bytes2HexStr(BytesArrayUtils.long2Bytes(4294967298L)));
        assertEquals("FFFE", BytesArrayUtils.bytes2HexStr(BytesArrayUtils.short2Bytes((short) -2)));
        assertEquals(-5, BytesArrayUtils.bytes2Byte(BytesArrayUtils.byte2Bytes((byte) -5), 1));
        // Only whole seconds are kept: 1700000000999 ms becomes 1700000000, and the 999 ms are
        // dropped.
        assertEquals(1700000000, BytesArrayUtils.bytesToInt(BytesArrayUtils.date2bytes(new Date(1700000000999L))));
    }

    @Test
    void wrongLengthThrows() {
        // bytes2Integer and bytes2Byte throw the library's own exception on a bad length, while
        // bytesToInt throws IllegalArgumentException.
        assertThrows(BytesArrayMaspException.class, () -> BytesArrayUtils.bytes2Integer(new byte[3]));
        assertThrows(BytesArrayMaspException.class, () -> BytesArrayUtils.bytes2Byte(new byte[2], 2));
        assertThrows(IllegalArgumentException.class, () -> BytesArrayUtils.bytesToInt(new byte[5]));
    }
}
