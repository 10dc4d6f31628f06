/*
 * Declares an empty package-private class with no members.
 */
package com.google.android.odml.image;

final class WeakProtectVertically_2 {}
