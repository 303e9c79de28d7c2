package com.orange.mobileconnect.common.gsm;

import com.cloudhopper.commons.charset.CharsetUtil;
import com.cloudhopper.commons.charset.GSMBitPacker;

import java.util.Arrays;

/**
 * GSM 03.38 default alphabet, with its extension table, packed into septets.
 */
public class GsmUtil {

    /**
     * Encodes the text in the GSM default alphabet and packs its septets.
     */
    public static byte[] encodeGsm7Packed(String value) {
        return CharsetUtil.CHARSET_PACKED_GSM.encode(value);
    }

    /**
     * Unpacks the septets and decodes them. Only the given count of septets is kept, so the
     * padding bits of the last byte don't become an extra '@' and a real trailing '@' survives.
     */
    public static String decodeGsm7Packed(byte[] packed, int septetCount) {
        byte[] septets = GSMBitPacker.unpack(packed);
        return CharsetUtil.CHARSET_GSM.decode(Arrays.copyOf(septets, septetCount));
    }
}
