/*
 * Read-only view of headers kept in one flat array of alternating names and values. Entry i is at
 * slots 2i and 2i+1.
 */
package com.bytedance.sdk.component.net.api;

public final class Headers {
	private final String[] namesAndValues;

	public String name(int index) {
		return namesAndValues[index * 2];
	}

	public String value(int index) {
		return namesAndValues[index * 2 + 1];
	}

	public Headers(String[] namesAndValues) {
		// Holds the caller's array itself, so later changes to that array show through.
		this.namesAndValues = namesAndValues;
	}

	public int size() {
		// Integer division ignores an unpaired trailing element; for example, a length of 5 gives
		// size 2.
		return namesAndValues.length / 2;
	}

	// Each character is XORed with its position in the string.
	public static String decode(String string) {
		char[] chars = string.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			chars[index] ^= index;
		}
		// Applying decode twice returns the input, because XOR with the same index undoes itself.
		return new String(chars);
	}
}
