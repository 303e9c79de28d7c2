/*
 * Performs key creation, HMAC, encryption and decryption locally through EncryptUtils, choosing
 * the method by the algorithm name string. Keys are hex strings, and the reference handed out is
 * the key reversed. buildKeyFromReference reverses a reference back into key bytes unless
 * useKeyValue is set, in which case the reference is itself the hex key. The batch methods handle
 * each data string on its own and return the results in the same order; a null or empty batch is
 * returned unchanged.
 */
package com.orange.mobileconnect.common.hsm.service;

import com.orange.mobileconnect.common.exception.hsm.HSMException;
import com.orange.mobileconnect.common.hsm.Key;
import com.orange.mobileconnect.common.utils.EncryptUtils;
import com.orange.mobileconnect.common.utils.BytesArrayUtils;

import java.security.SecureRandom;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HSMService {

	private static final Logger LOGGER = LoggerFactory.getLogger(HSMService.class);

	/**
	 * When true, callers pass the hex key value directly instead of the reversed reference made by
	 * create.
	 */
	private boolean useKeyValue;

	public HSMService() {
		this.useKeyValue = false;
	}

	public HSMService(boolean useKeyValue) {
		this.useKeyValue = useKeyValue;
	}

	public Key create(String algorithm) throws HSMException {
		LOGGER.debug("Key - algorithm={}", algorithm);
		String key = null;
		if (StringUtils.equals(algorithm, "3DES-CBC")) {
			key = BytesArrayUtils.bytes2HexStr(EncryptUtils.generate3DESKey());
		} else if (StringUtils.equals(algorithm, "AES")) {
			key = BytesArrayUtils.bytes2HexStr(EncryptUtils.generateAESKey());
		} else if (StringUtils.equals(algorithm, "HMAC-SHA-1")) {
			// 40 characters drawn from the 16 hex digits with SecureRandom give a 20-byte key once
			// decoded.
			key = RandomStringUtils.random(40, 0, 16, false, false, "0123456789ABCDEF".toCharArray(),
					new SecureRandom());
		} else {
			throw new HSMException(
					"Unsupported algorithm [" + algorithm + "]. Possible algotithm are " + "HMAC-SHA-1" + " and " + "3DES-CBC");
		}

		// the key reference is the reversed key value
		String ref = StringUtils.reverse(key);
		return new Key(ref, key);
	}

	public String[] mac(String algorithm, String keyReference, String[] datas) throws HSMException {
		LOGGER.debug("Mac - algorithm={}", algorithm);

		// Returns before the key is parsed, so an invalid reference goes unnoticed for an empty
		// batch.
		if (datas == null || datas.length == 0) {
			return datas;
		}

		// The key is decoded before the algorithm is checked, so a bad reference can fail ahead of
		// the unsupported-algorithm error.
		byte[] keyBytes = buildKeyFromReference(keyReference);

		if (StringUtils.equals(algorithm, "HMAC-SHA-1")) {
			return macHmacSha1(datas, keyBytes);
		} else {
			throw new HSMException(
					"Unsupported algorithm [" + algorithm + "]. Possible algotithm are " + "HMAC-SHA-1");
		}
	}

	/**
	 * Result i is the HMAC of datas[i], all under the same key.
	 */
	private String[] macHmacSha1(String[] datas, byte[] keyBytes) {
		String[] macs = new String[datas.length];
		for (int i = 0; i < datas.length; i++) {
			macs[i] = EncryptUtils.hmac_sha1(keyBytes, datas[i]);
		}
		return macs;
	}

	/**
	 * ivs are used only by 3DES-CBC; the AES branch ignores them.
	 */
	public String[] cipher(String algorithm, String keyReference, String[] datas, String[] ivs) throws HSMException {
		LOGGER.debug("Cipher - algorithm={}", algorithm);

		if (datas == null || datas.length == 0) {
			return datas;
		}

		byte[] keyBytes = buildKeyFromReference(keyReference);

		if (StringUtils.equals(algorithm, "3DES-CBC")) {
			return cipher3DESCBC(datas, keyBytes, ivs);
		} else if (StringUtils.equals(algorithm, "AES")) {
			return cipherAES(datas, keyBytes);
		} else {
			throw new HSMException(
					"Unsupported algorithm [" + algorithm + "]. Possible algotithm are " + "3DES-CBC");
		}
	}

	private String[] cipher3DESCBC(String[] datas, byte[] keyBytes, String[] ivs) throws HSMException {
		// Checked before any item is encrypted, so a length mismatch fails the whole batch with no
		// partial output.
		checkIVs(datas, ivs);
		String[] ciphers = new String[datas.length];
		for (int i = 0; i < datas.length; i++) {
			// With a null ivs array, every item is encrypted with a null IV.
			if (ivs != null) {
				ciphers[i] = EncryptUtils.encrypt3DESCBC(keyBytes, datas[i], ivs[i]);
			} else {
				ciphers[i] = EncryptUtils.encrypt3DESCBC(keyBytes, datas[i], null);
			}
		}
		return ciphers;
	}
	
	private String[] cipherAES(String[] datas, byte[] keyBytes) throws HSMException {
		String[] ciphers = new String[datas.length];
		for (int i = 0; i < datas.length; i++) {
			ciphers[i] = EncryptUtils.encryptAES(keyBytes, datas[i]);
		}
		return ciphers;
	}

	public String[] uncipher(String algorithm, String keyReference, String[] datas, String[] ivs) throws HSMException {
		LOGGER.debug("Uncipher - algorithm={}", algorithm);

		if (datas == null || datas.length == 0) {
			return datas;
		}

		byte[] keyBytes = buildKeyFromReference(keyReference);

		if (StringUtils.equals(algorithm, "3DES-CBC")) {
			return uncipher3DESCBC(datas, keyBytes, ivs);
		} else if (StringUtils.equals(algorithm, "AES")) {
			return uncipherAES(datas, keyBytes);
		} else {
			throw new HSMException(
					"Unsupported algorithm [" + algorithm + "]. Possible algotithm are " + "3DES-CBC");
		}
	}

	private String[] uncipher3DESCBC(String[] datas, byte[] keyBytes, String[] ivs) throws HSMException {
		// Uses the same IV rule as cipher3DESCBC, so each item must be given the IV it was
		// encrypted with.
		checkIVs(datas, ivs);
		String[] ciphers = new String[datas.length];
		for (int i = 0; i < datas.length; i++) {

			if (ivs != null) {
				ciphers[i] = EncryptUtils.decrypt3DESCBC(keyBytes, datas[i], ivs[i]);
			} else {
				ciphers[i] = EncryptUtils.decrypt3DESCBC(keyBytes, datas[i], null);
			}
		}
		return ciphers;
	}
	
	private String[] uncipherAES(String[] datas, byte[] keyBytes) throws HSMException {
		String[] ciphers = new String[datas.length];
		for (int i = 0; i < datas.length; i++) {
			 ciphers[i] = EncryptUtils.decryptAES(keyBytes, datas[i]);
		}
		return ciphers;
	}

	/**
	 * A null ivs passes; with 3 datas and 2 ivs, this throws, because each data item needs the IV
	 * at its own index.
	 */
	private void checkIVs(String[] datas, String[] ivs) throws HSMException {
		if (ivs != null && ivs.length != datas.length) {
			throw new HSMException("IVs length does not match datas length");
		}
	}

	/**
	 * Example: the reference "B1A0" is reversed to "0A1B" and decoded to the bytes 0x0A 0x1B; with
	 * useKeyValue set, "B1A0" is decoded as it stands.
	 */
	private byte[] buildKeyFromReference(String keyReference) {
		String value = keyReference;
		if (!this.useKeyValue) {
			value = StringUtils.reverse(keyReference);
		}
		return BytesArrayUtils.hexStr2Bytes(value);
	}
}
