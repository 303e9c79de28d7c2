/*
 * Static conversions between primitives, dates, hex strings and byte arrays; EncryptUtils uses the
 * hex methods for its string-based ciphers. The ByteBuffer methods rely on ByteBuffer's default
 * big-endian order. The length-checked decoders reject any array whose size differs from the width
 * of the target type.
 */
package com.orange.mobileconnect.common.utils;

import com.orange.mobileconnect.common.exception.utils.BytesArrayMaspException;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;
import org.joda.time.DateTime;

public class BytesArrayUtils {

	public BytesArrayUtils() {
		// Utility class
	}

	public static final int LONG_LENGTH = 8;
	public static final int INTEGER_LENGTH = 4;
	public static final int SHORT_LENGTH = 2;
	public static final int BYTE_LENGTH = 1;

	/**
	 * Reading the bytes as an unsigned BigInteger and padding to two digits per byte keeps leading
	 * zeros: {0x00, 0x0A} gives "000A"; null or empty input gives "".
	 */
	public static String bytes2HexStr(byte[] bytes) {
		if (bytes == null || bytes.length == 0) {
			return "";
		}
		BigInteger bi = new BigInteger(1, bytes);
		return String.format("%0" + (bytes.length << 1) + "X", bi);
	}

	public static String bytes2HexStr(byte value) {
		return String.format("%02X", value);
	}

	/**
	 * Pads to at least 8 digits, so larger values print in full, for example 0x1FFFFFFFF gives
	 * "1FFFFFFFF".
	 */
	public static String long2HexStr(long value) {
		return String.format("%08X", value);
	}

	public static byte[] hexStr2Bytes(String hex) {
		if (hex == null) {
			return null;
		}
		// The "10" prefix adds a leading 0x10 byte, which keeps leading zero bytes and stops
		// BigInteger adding a sign byte; that byte is then dropped. Example: "000A" becomes
		// 0x10000A, bytes {0x10, 0x00, 0x0A}, result {0x00, 0x0A}. The input is expected to have
		// an even number of hex digits; non-hex text throws NumberFormatException.
		byte[] bArray = new BigInteger("10" + hex, 16).toByteArray();
		byte[] ret = new byte[bArray.length - 1];
		System.arraycopy(bArray, 1, ret, 0, ret.length);
		return ret;
	}

	public static int bytes2Integer(byte[] arr) throws BytesArrayMaspException {
		// Throws BytesArrayMaspException unless the array has exactly four bytes, which are then
		// read big-endian.
		checkArrayLength(arr, INTEGER_LENGTH);
		ByteBuffer wrapped = ByteBuffer.wrap(arr);

		return wrapped.getInt();
	}

	/**
	 * Left-pads with zero bytes up to four, so {0x01, 0x02} becomes {0x00, 0x00, 0x01, 0x02};
	 * arrays of four or more bytes come back as the same array object.
	 */
	public static byte[] completeIntByteArray(byte[] bytes) {

		byte[] completedArray;

		int arrayLength = bytes.length;
        // Pad the array with leading zeros if necessary
		if (arrayLength < INTEGER_LENGTH) {
			byte[] nullArray = new byte[INTEGER_LENGTH - arrayLength];
			for (int i = 0; i < nullArray.length; i++) {
				nullArray[i] = 0;
			}
			completedArray = ArrayUtils.addAll(nullArray, bytes);
		} else {
			completedArray = bytes;
		}

		return completedArray;
	}

	public static int bytes2Byte(byte[] arr, int length) throws BytesArrayMaspException {
		checkArrayLength(arr, BYTE_LENGTH);
		ByteBuffer wrapped = ByteBuffer.wrap(arr);
		// Returns the single byte sign-extended to int, so {0xFF} gives -1.
		return wrapped.get();
	}

	private static void checkArrayLength(byte[] arr, int length) throws BytesArrayMaspException {
		if (arr.length != length) {
			throw new BytesArrayMaspException(
					"Can not decode array, wrong length, expecting " + length + " for array " + bytes2HexStr(arr));
		}
	}

	public static byte[] long2Bytes(long value) {
		ByteBuffer dbuf = ByteBuffer.allocate(LONG_LENGTH);
		dbuf.putLong(value);
		return dbuf.array();
	}

	public static byte[] integer2Bytes(int value) {
		ByteBuffer dbuf = ByteBuffer.allocate(INTEGER_LENGTH);
		dbuf.putInt(value);
		return dbuf.array();
	}

	public static byte[] dateTime2bytesInSeconds(DateTime value) {
		// Whole seconds since the epoch, truncated by the division and cast to int (keeping the
		// low 32 bits), then written as four big-endian bytes.
		return integer2Bytes((int) (value.getMillis() / 1000));
	}

	public static byte[] date2bytes(Date value) {
		DateTime valueDT = new DateTime(value);
		return dateTime2bytesInSeconds(valueDT);
	}

	public static byte[] byte2Bytes(byte value) {
		ByteBuffer dbuf = ByteBuffer.allocate(BYTE_LENGTH);
		dbuf.put(value);
		return dbuf.array();
	}

	public static byte[] short2Bytes(short value) {
		ByteBuffer dbuf = ByteBuffer.allocate(SHORT_LENGTH);
		dbuf.putShort(value);
		return dbuf.array();
	}

	/**
	 * Same big-endian decoding as bytes2Integer, but a wrong length throws
	 * IllegalArgumentException; {0x00, 0x00, 0x01, 0x02} gives 258.
	 */
	public static int bytesToInt(byte[] bytes) {
		if (bytes.length != INTEGER_LENGTH) {
			throw new IllegalArgumentException();
		}
		int result = 0;
		for (int i = 0; i < INTEGER_LENGTH; i++) {
			result <<= 8;
			// Masking with 0xFF stops a negative byte from sign-extending over the higher bits
			// already shifted in.
			result |= (bytes[i] & 0xFF);
		}
		return result;
	}

}
