package com.orange.mobileconnect.common.placeholder;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipherer class. To cipher, decipher values in conf file and send back raw password.
 */
public class PropertyCipherer {
	/** Secret key */
	private SecretKey secretKey;

	/**
	 * Constructor.
	 * 
	 * @param passphrase
	 * @param salt
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws UnsupportedEncodingException
	 */
	public PropertyCipherer(String passphrase, String salt) throws InvalidKeySpecException,
			NoSuchAlgorithmException, UnsupportedEncodingException {
		// Both arguments must be non-null. The salt is encoded as UTF-8 bytes, so the same salt
		// text always gives the same key.
		generateSecretKey(passphrase.toCharArray(), salt.getBytes("UTF-8"));
	}

	/**
	 * Generate secret key.
	 * 
	 * @param passphrase
	 * @param salt
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	private void generateSecretKey(char[] passphrase, byte[] salt) throws InvalidKeySpecException, NoSuchAlgorithmException {
		// PBKDF2 with HMAC-SHA1 runs 65536 iterations and outputs 128 bits, which gives a 16-byte
		// AES-128 key. Changing the algorithm, iteration count, length or salt yields a different
		// key, and existing ciphered files no longer decrypt.
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		KeySpec spec = new PBEKeySpec(passphrase, salt, 65536, 128);
		SecretKey tmp = factory.generateSecret(spec);
		secretKey = new SecretKeySpec(tmp.getEncoded(), "AES");
	}

	/**
	 * Ciphering.
	 * 
	 * @param message
	 *            to cipher
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws UnsupportedEncodingException
	 */
	public byte[] cipherAES(byte[] message) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
		// "AES" alone uses the provider's default mode and padding with no IV. cipherAES and
		// uncipherAES must keep the same transformation string.
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// With padding the output grows to the next 16-byte block, e.g. 20 bytes give 32 and 16
		// bytes give 32.
		return cipher.doFinal(message);
	}

	/**
	 * Unciphering.
	 * 
	 * @param message
	 *            to uncipher
	 * @throws InvalidKeyException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 */
	public byte[] uncipherAES(byte[] message) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
		Cipher uncipher = Cipher.getInstance("AES");
		// A wrong key or corrupted input usually surfaces here as BadPaddingException.
		uncipher.init(Cipher.DECRYPT_MODE, secretKey);
		return uncipher.doFinal(message);
	}

}
