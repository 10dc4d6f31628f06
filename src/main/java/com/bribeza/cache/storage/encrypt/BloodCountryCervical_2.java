/*
 * Callers run init first and call the two cipher methods only when it returned true; errors come
 * back as exceptions.
 */
package com.bribeza.cache.storage.encrypt;

/**
 * Encrypts stored values; the key a value is stored under is bound to its cipher text.
 */
public interface BloodCountryCervical_2 {
    /**
     * False when no cipher is available; the store then refuses encrypted reads and writes.
     */
    boolean init();

    String BloodCountryCervical(String key, String plainText) throws Exception;

    String TreeJumpedRectangular(String key, String cipherText) throws Exception;
}
