/*
 * Turns the QR payload back into plain text by Base64-decoding it and then AES-decrypting it with
 * the fixed bytes in KEY.
 */
package com.fenreren;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the login QR code's payload: Base64 of the AES-128 (ECB, PKCS#5 padding) encryption
 * of "emailId!baseUrl" under the app's QR key.
 */
public class DSEncryption {

	private static final byte[] KEY = "fenreren-qrlogin".getBytes();

	public String decrypt(String encrypted) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		// Surrounding whitespace is trimmed before decoding. Bad Base64, a wrong key or bad
		// padding throws to the caller. The decrypted bytes are read as UTF-8.
		return new String(cipher.doFinal(Base64.decode(encrypted.trim(), Base64.DEFAULT)), "UTF-8");
	}
}
