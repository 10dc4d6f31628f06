/*
 * Writes and reads the header that lets a stored value be rebuilt: the writer records the value's
 * class and, for collections, the class of one element, and the reader splits the text back at the
 * first separators and loads both classes by name. The parsed CacheEntry then tells the parser
 * which generic type to build.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a serialised value into the text that is stored, and back into a CacheEntry. The stored
 * text is: encrypted flag ("0" encrypted, "1" plain), type char, '|', value class, '|', element
 * class (may be empty), '|', value.
 */
public final class CzechBridgeDuration {
    private CzechBridgeDuration() {
    }

    public interface TreeJumpedRectangular_2 {
        /**
         * The text to store, or "" when the value cannot be described.
         */
        String TreeJumpedRectangular(boolean encrypt, String rawValue, Object value);

        /**
         * The entry stored in the text, or null when the text is not one of ours.
         */
        CacheEntry BloodCountryCervical(String stored);
    }

    public static class BloodCountryCervical_2 implements TreeJumpedRectangular_2 {
        private static final char SEPARATOR = '|';

        @Override
        public String TreeJumpedRectangular(boolean encrypt, String rawValue, Object value) {
            if (value == null || rawValue == null) {
                return "";
            }
            char type;
            Class element = null;
            // Lists and sets take the element class from their first non-null item, maps from
            // their first non-null value; any other collection counts as a plain value.
            if (value instanceof List) {
                type = CacheEntry.CHAR_TYPE_1;
                element = firstClass((Collection) value);
            } else if (value instanceof Map) {
                type = CacheEntry.CHAR_TYPE_2;
                element = firstClass(((Map) value).values());
            } else if (value instanceof Set) {
                type = CacheEntry.CHAR_TYPE_3;
                element = firstClass((Collection) value);
            } else {
                type = CacheEntry.CHAR_TYPE_0;
            }
            // E.g. an ArrayList of String with encrypt false gives the flag, the type char, then
            // |java.util.ArrayList|java.lang.String| and the value text.
            return (encrypt ? CacheEntry.STRING_TYPE_0 : CacheEntry.STRING_TYPE_1) + type
                    + SEPARATOR + value.getClass().getName()
                    + SEPARATOR + (element == null ? "" : element.getName())
                    + SEPARATOR + rawValue;
        }

        @Override
        public CacheEntry BloodCountryCervical(String stored) {
            // The flag and the type char are one char each, so the first separator must sit at
            // index 2; shorter or other text is not ours.
            if (TextUtils.isEmpty(stored) || stored.length() < 3 || stored.charAt(2) != SEPARATOR) {
                return null;
            }
            int classEnd = stored.indexOf(SEPARATOR, 3);
            if (classEnd < 0) {
                return null;
            }
            // Only the first separators are searched for, so a '|' inside the value text stays
            // part of the value.
            int elementEnd = stored.indexOf(SEPARATOR, classEnd + 1);
            if (elementEnd < 0) {
                return null;
            }
            try {
                Class valueClass = Class.forName(stored.substring(3, classEnd));
                String elementName = stored.substring(classEnd + 1, elementEnd);
                // An empty element name, from an empty or all-null collection, leaves the element
                // class null.
                Class elementClass = elementName.isEmpty() ? null : Class.forName(elementName);
                return new CacheEntry(stored.substring(0, 1), stored.charAt(1),
                        stored.substring(elementEnd + 1), valueClass, elementClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }

        private static Class firstClass(Collection values) {
            for (Object item : values) {
                if (item != null) {
                    return item.getClass();
                }
            }
            return null;
        }
    }
}
