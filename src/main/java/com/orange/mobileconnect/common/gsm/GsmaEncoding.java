package com.orange.mobileconnect.common.gsm;

import com.orange.mobileconnect.common.utils.BytesArrayUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.ArrayUtils;

public class GsmaEncoding {

    public static byte[] getUCS2(String value) throws UnsupportedEncodingException {
        Charset charUTF16 = StandardCharsets.UTF_16;
        byte[] valueBytes = value.getBytes(charUTF16.toString());
        // An empty text gets no BOM either, so there is nothing to remove.
        if (valueBytes.length == 0) {
            return valueBytes;
        }
        // We want to encode UCS2 but java is only able to encode UTF16 that has
        // the size of 2 bytes per code point (which seems to correspond to the
        // UCS2 encoding) + UTF16 add a 2 bytes preamble (Byte
        // order mark : BOM) that we want to remove.
        // Defining a new array of valueBytes.length-2
        byte[] valueBytesWithoutBom = new byte[valueBytes.length - 2];
        // Copying removing the 2 bytes BOM that appear at position 0 and 1

        System.arraycopy(valueBytes, 2, valueBytesWithoutBom, 0, valueBytesWithoutBom.length);

        return valueBytesWithoutBom;
    }

    public static String getUTF16FromUCS2(byte[] value) throws UnsupportedEncodingException {
        // prepend a big-endian BOM so the UCS2 bytes decode as UTF-16
        byte[] bom = BytesArrayUtils.hexStr2Bytes("FEFF");

        byte[] result = ArrayUtils.addAll(bom, value);

        Charset charUTF16 = StandardCharsets.UTF_16;

        return new String(result, charUTF16.toString());
    }

    /**
     * Encodes the given text as packed GSM 7-bit bytes.
     */
    public static byte[] getGSM7Packed(String value) throws UnsupportedEncodingException {
        return GsmUtil.encodeGsm7Packed(value);

    }
    
    
    public static String getOriginalTextfromGSM7(byte[] dataToBeSigned,int gsm7OriginalTextLength) throws UnsupportedEncodingException {
        
        return GsmUtil.decodeGsm7Packed(dataToBeSigned, gsm7OriginalTextLength);

    }
}
