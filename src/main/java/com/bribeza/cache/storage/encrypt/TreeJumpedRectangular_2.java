/*
 * init makes or loads the AES key once and keeps it in memory; the two cipher methods use that key
 * and assume init has returned true. Each output is Base64, without line breaks, of a 12-byte IV
 * followed by the GCM cipher text and its 16-byte tag, which decryption splits the same way.
 */
package com.bribeza.cache.storage.encrypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a key made on this device at first use and kept in the app's private preferences.
 * The storage key is the associated data, so a value only decrypts under the key it was put with.
 */
public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {
    private static final String PREFS = "yolo_cache_cipher";
    private static final String PREF_KEY = "k";
    private static final int IV_LENGTH = 12;

    private final Context context;
    /**
     * Null until init succeeds; it is only set there.
     */
    private SecretKey secretKey;

    public TreeJumpedRectangular_2(Context context) {
        this.context = context;
    }

    @Override
    public synchronized boolean init() {
        // synchronized, so two first calls cannot each make and store a different key.
        if (secretKey != null) {
            return true;
        }
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String saved = prefs.getString(PREF_KEY, null);
            if (saved == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                SecretKey made = generator.generateKey();
                // commit waits for the write and reports it; a key that failed to save is not
                // used, since values sealed with it could not be read after a restart.
                if (!prefs.edit().putString(PREF_KEY, Base64.encodeToString(made.getEncoded(), Base64.NO_WRAP)).commit()) {
                    return false;
                }
                secretKey = made;
            } else {
                // Bad Base64 here throws, is caught, and init returns false.
                secretKey = new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String BloodCountryCervical(String key, String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh random IV on each call, so the same text under the same key gives a new output
        // each time.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
        // The AAD must be given before doFinal.
        cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
        byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // E.g. "abc" gives 3 + 16 = 19 sealed bytes, 31 with the IV, and 44 Base64 chars.
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Override
    public String TreeJumpedRectangular(String key, String cipherText) throws Exception {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, in, 0, IV_LENGTH));
        cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
        // A wrong storage key, another device key or changed bytes fail the tag check and throw.
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
