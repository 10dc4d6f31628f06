/*
 * Immutable record of one value read back from storage: whether it is encrypted, its string form,
 * its value and element classes, and a one-character type tag.
 */
package com.bribeza.cache.storage;

public final class CacheEntry {
    public final boolean encrypted;
    public final String value;
    public final Class valueClass;
    public final Class elementClass;
    public final char type;

    public static final char CHAR_TYPE_0 = '0';
    public static final char CHAR_TYPE_1 = '1';
    public static final char CHAR_TYPE_2 = '2';
    public static final char CHAR_TYPE_3 = '3';

    public static final String STRING_TYPE_0 = "0";
    public static final String STRING_TYPE_1 = "1";

    /**
     * Any marker other than "0", such as "1", gives an unencrypted entry; a null marker throws
     * NullPointerException.
     */
    public CacheEntry(String encrypted, char type, String value, Class valueClass, Class elementClass) {
        // "0" marks an encrypted value
        this.encrypted = encrypted.equals(STRING_TYPE_0);
        this.value = value;
        this.valueClass = valueClass;
        this.elementClass = elementClass;
        this.type = type;
    }
}
