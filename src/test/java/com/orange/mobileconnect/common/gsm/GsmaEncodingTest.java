package com.orange.mobileconnect.common.gsm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.orange.mobileconnect.common.utils.BytesArrayUtils;

import org.junit.jupiter.api.Test;

class GsmaEncodingTest {

    @Test
    void ucs2RoundTrip() throws Exception {
        byte[] ucs2 = GsmaEncoding.getUCS2("A€");
        assertEquals("004120AC", BytesArrayUtils.bytes2HexStr(ucs2));
        assertEquals("A€", GsmaEncoding.getUTF16FromUCS2(ucs2));
        assertEquals(0, GsmaEncoding.getUCS2("").length);
    }

    @Test
    void extensionCharacterTakesTwoSeptets() throws Exception {
        // '€' is the escape septet 0x1B then 0x65: three septets in all, packed into three bytes
        byte[] packed = GsmaEncoding.getGSM7Packed("a€");
        assertArrayEquals(BytesArrayUtils.hexStr2Bytes("E14D19"), packed);
        assertEquals("a€", GsmaEncoding.getOriginalTextfromGSM7(packed, 3));
    }

    @Test
    void trailingAtSurvivesThePacking() throws Exception {
        // seven septets leave one padding bit, and '@' is septet 0: the count tells them apart
        byte[] packed = GsmaEncoding.getGSM7Packed("abcdef@");
        assertEquals(7, packed.length);
        assertEquals("abcdef@", GsmaEncoding.getOriginalTextfromGSM7(packed, 7));
        assertEquals("abcdefg", GsmaEncoding.getOriginalTextfromGSM7(GsmaEncoding.getGSM7Packed("abcdefg"), 7));
    }
}
