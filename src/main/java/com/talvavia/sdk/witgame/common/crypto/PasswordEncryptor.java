/*
 * Encrypts and decrypts short strings with AES in CBC mode under the key that PasswordKey derives.
 * encrypt draws a fresh 16-byte random IV on every call, puts it in front of the ciphertext and
 * Base64-encodes the whole without line breaks. decrypt reverses this by reading the first 16
 * decoded bytes back as the IV, so the same text gives different output each time but always
 * decrypts.
 */
package com.talvavia.sdk.witgame.common.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * 本地密码的可逆加密：AES/CBC，随机 IV 放在密文前，整体 Base64
 */
public class PasswordEncryptor {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;

	private final PasswordKey key;

	public PasswordEncryptor(PasswordKey key) {
		this.key = key;
	}

	public String encrypt(String plain) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key.getKey(), new IvParameterSpec(iv));
		byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
		// The output is the IV followed by the ciphertext: a 5-byte password pads to one 16-byte
		// block, so out holds 32 bytes and the Base64 text is 44 characters.
		byte[] out = new byte[IV_LENGTH + body.length];
		System.arraycopy(iv, 0, out, 0, IV_LENGTH);
		System.arraycopy(body, 0, out, IV_LENGTH, body.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}

	public String decrypt(String encrypted) throws GeneralSecurityException {
		byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// Decoded text shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException,
		// which is not a GeneralSecurityException.
		cipher.init(Cipher.DECRYPT_MODE, key.getKey(), new IvParameterSpec(in, 0, IV_LENGTH));
		return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
	}
}
