/*
 * Software cryptography helpers: DESede and AES key generation, HMAC-SHA1, and DESede-CBC, AES and
 * AES-CBC encryption and decryption. Each operation has a byte-array form, and most also have a
 * hex-string form that converts through BytesArrayUtils. All cipher calls go through callCypher,
 * which builds the key, decides whether an IV is needed and wraps checked JCE exceptions in
 * HSMException. hmac_sha1 instead logs failures through the supervision logger and returns null.
 * The key generators are created once in the static initialiser and shared by all callers.
 */
package com.orange.mobileconnect.common.utils;

import com.orange.mobileconnect.common.exception.hsm.HSMException;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(EncryptUtils.class);
	public static final String HMAC_SHA_1 = "HMAC-SHA-1";
	public static final String TRIPLEDES_CBC = "3DES-CBC";
	public static final String AES = "AES";
	private static final String TRIPLEDES_CBC_ALGO_NAME = "TripleDES";
	private static final String TRIPLEDES_CBC_ALGO_INSTANCE = "DESede/CBC/PKCS5Padding";
	private static final String AES_ALGO_NAME = "AES";
	private static final String AES_ALGO_INSTANCE = "AES";
	private static final String AES_CBC_ALGO_INSTANCE = "AES/CBC/PKCS5Padding";
	/**
	 * Built in the static block; there the DESede generator is seeded with a new SecureRandom,
	 * while the AES generator keeps the provider's default initialisation.
	 */
	private static KeyGenerator keygenerator3DES = null;
	private static KeyGenerator keygeneratorAES = null;
	static {

		// CHECKSTYLE:OFF
		try {
			keygenerator3DES = KeyGenerator.getInstance("DESede");
			keygeneratorAES = KeyGenerator.getInstance("AES");
		} catch (NoSuchAlgorithmException e) {
			// A missing algorithm is reported through the supervision logger, leaving that
			// generator, and any not yet created, null.
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR,
					EncryptUtils.class, "NoSuchAlgorithmException", e);
		}
		// CHECKSTYLE:ON
		keygenerator3DES.init(new SecureRandom());
	}

	public static byte[] generate3DESKey() {
		return keygenerator3DES.generateKey().getEncoded();
	}

	public static byte[] generateAESKey() {
		return keygeneratorAES.generateKey().getEncoded();
	}

	/**
	 * Computes a 20-byte HMAC-SHA1 over text, using the key bytes as they are; on an invalid key
	 * or a missing algorithm the error is logged and null is returned, so callers must check for
	 * null.
	 */
	public static byte[] hmac_sha1(byte[] keyBytes, byte[] text) {

		Mac hmac = null;

		try {
			hmac = Mac.getInstance("HmacSHA1");

			SecretKeySpec macKey = new SecretKeySpec(keyBytes, "RAW");
			hmac.init(macKey);
			return hmac.doFinal(text);
		} catch (InvalidKeyException e) {
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR,
					EncryptUtils.class, "Invalid key", e);
		} catch (NoSuchAlgorithmException e) {
			SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR,
					EncryptUtils.class, "HmacSHA1 not available", e);
		}

		return null;
	}

	public static String hmac_sha1(byte[] keyBytes, String hexText) {

		// Decodes the hex input, computes the MAC and re-encodes it as 40 uppercase hex digits; a
		// null from the byte form is passed through.
		byte[] macBytes = hmac_sha1(keyBytes, BytesArrayUtils.hexStr2Bytes(hexText));

		if (macBytes == null) {
			return null;
		} else {
			return BytesArrayUtils.bytes2HexStr(macBytes);
		}
	}

	/**
	 * Shared engine for every cipher helper: wraps keyBytes as a key of the given algorithm, opens
	 * the transformation named by instance and runs a single doFinal in the given Cipher mode.
	 */
	public static byte[] callCypher(String algorithm, String instance, int mode, byte[] keyBytes, byte[] text,
			byte[] iv) throws HSMException {

		Cipher c = null;

		try {
			SecretKey key = new SecretKeySpec(keyBytes, algorithm);

			c = Cipher.getInstance(instance);

			// An IV is supplied for DESede, which is used here with CBC, and for AES/CBC; plain
			// "AES" uses the provider's default mode and is initialised without an IV, so its iv
			// argument is ignored.
			if (TRIPLEDES_CBC_ALGO_NAME.equals(algorithm) || AES_CBC_ALGO_INSTANCE.equals(instance)) {

				// A null iv becomes a zero-filled array of the cipher's block size, 8 bytes for
				// DESede and 16 for AES, so encryption and decryption must both pass null or the
				// same IV.
				IvParameterSpec ivSpec = initIVParameterSpec(iv, c.getBlockSize());

				c.init(mode, key, ivSpec);
			} else {
				c.init(mode, key);
			}

			return c.doFinal(text);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			throw new HSMException(instance + "not supported", e);
		} catch (BadPaddingException e1) {
			throw new HSMException("BadPaddingException exception", e1);

		} catch (IllegalBlockSizeException e2) {
			throw new HSMException("IllegalBlockSizeException exception", e2);
		} catch (InvalidAlgorithmParameterException e3) {
			throw new HSMException("InvalidAlgorithmParameterException exception", e3);
		} catch (InvalidKeyException e4) {
			throw new HSMException("InvalidKeyException exception", e4);
		}
	}

	private static IvParameterSpec initIVParameterSpec(byte[] iv, int blockSize) {
		if (iv == null) {
			iv = new byte[blockSize];
		}

		return new IvParameterSpec(iv);
	}

	/**
	 * Hex-string DESede-CBC in either Cipher mode: the text and the optional IV are decoded from
	 * hex, and the output is re-encoded as uppercase hex.
	 */
	public static String call3DESCBC(byte[] keyBytes, String hexText, int mode, String iv) throws HSMException {

		byte[] resultBytes = callCypher(TRIPLEDES_CBC_ALGO_NAME, TRIPLEDES_CBC_ALGO_INSTANCE, mode, keyBytes,
				BytesArrayUtils.hexStr2Bytes(hexText), iv == null ? null : BytesArrayUtils.hexStr2Bytes(iv));

		if (resultBytes == null) {
			return null;
		} else {
			return BytesArrayUtils.bytes2HexStr(resultBytes);
		}
	}

	public static String decrypt3DESCBC(byte[] keyBytes, String hexText, String iv) throws HSMException {
		return call3DESCBC(keyBytes, hexText, Cipher.DECRYPT_MODE, iv);
	}

	public static String encrypt3DESCBC(byte[] keyBytes, String hexText, String iv) throws HSMException {
		return call3DESCBC(keyBytes, hexText, Cipher.ENCRYPT_MODE, iv);
	}

	/**
	 * Uses the plain "AES" transformation with no IV.
	 */
	private static byte[] callAES(byte[] keyBytes, byte[] hexTextBytes, int mode) throws HSMException {
		return callCypher(AES_ALGO_NAME, AES_ALGO_INSTANCE, mode, keyBytes, hexTextBytes, null);
	}

	/**
	 * Uses AES/CBC/PKCS5Padding; a null iv means a zero IV.
	 */
	private static byte[] callAESCBC(byte[] keyBytes, byte[] hexTextBytes, int mode, byte[] iv) throws HSMException {
		return callCypher(AES_ALGO_NAME, AES_CBC_ALGO_INSTANCE, mode, keyBytes, hexTextBytes, iv);
	}

	public static byte[] decryptAES(byte[] keyBytes, byte[] bytes) throws HSMException {

		return callAES(keyBytes, bytes, Cipher.DECRYPT_MODE);
	}

	public static byte[] decryptAESCBC(byte[] keyBytes, byte[] bytes, byte[] iv) throws HSMException {
		return callAESCBC(keyBytes, bytes, Cipher.DECRYPT_MODE, iv);
	}

	public static byte[] encryptAES(byte[] keyBytes, byte[] bytes) throws HSMException {

		return callAES(keyBytes, bytes, Cipher.ENCRYPT_MODE);
	}

	public static byte[] encryptAESCBC(byte[] keyBytes, byte[] bytes, byte[] iv) throws HSMException {
		return callAESCBC(keyBytes, bytes, Cipher.ENCRYPT_MODE, iv);
	}

	/**
	 * The hex-string variants decode the input with hexStr2Bytes and encode the result with
	 * bytes2HexStr, so decrypted plaintext also comes back as hex rather than text.
	 */
	public static String decryptAES(byte[] keyBytes, String hexText) throws HSMException {

		byte[] plainBytes = callAES(keyBytes, BytesArrayUtils.hexStr2Bytes(hexText), Cipher.DECRYPT_MODE);
		return plainBytes == null ? null : BytesArrayUtils.bytes2HexStr(plainBytes);
	}

	public static String decryptAESCBC(byte[] keyBytes, String hexText, byte[] iv) throws HSMException {

		byte[] plainBytes = callAESCBC(keyBytes, BytesArrayUtils.hexStr2Bytes(hexText), Cipher.DECRYPT_MODE, iv);
		return plainBytes == null ? null : BytesArrayUtils.bytes2HexStr(plainBytes);
	}

	public static String encryptAES(byte[] keyBytes, String hexText) throws HSMException {

		byte[] cipherBytes = callAES(keyBytes, BytesArrayUtils.hexStr2Bytes(hexText), Cipher.ENCRYPT_MODE);
		return cipherBytes == null ? null : BytesArrayUtils.bytes2HexStr(cipherBytes);
	}

	public static String encryptAESCBC(byte[] keyBytes, String hexText, byte[] iv) throws HSMException {

		byte[] cipherBytes = callAESCBC(keyBytes, BytesArrayUtils.hexStr2Bytes(hexText), Cipher.ENCRYPT_MODE, iv);
		return cipherBytes == null ? null : BytesArrayUtils.bytes2HexStr(cipherBytes);
	}
}
