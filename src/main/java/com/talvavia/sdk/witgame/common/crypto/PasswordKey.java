/*
 * Derives the AES-128 key for PasswordEncryptor from the first 16 bytes of the SHA-256 hash of a
 * fixed seed, so every call returns an equal key.
 */
package com.talvavia.sdk.witgame.common.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存密码所用的 AES 密钥
 */
public class PasswordKey {

	private static final String SEED = "shunbsdk_witgame_account_password";

	public SecretKeySpec getKey() {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes(StandardCharsets.UTF_8));
			return new SecretKeySpec(hash, 0, 16, "AES");
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
