/*
 * Integer event codes kept as public static constants, each named after its own value, so callers
 * can use a constant instead of repeating the bare number.
 */
package com.telsavio.handler;

public class EventCodes {

    public static final int CODE_300006 = 300006;
    public static final int CODE_900002 = 900002;

    public static final int CODE_900003 = 900003;
    public static final int CODE_110006 = 110006;

    public static final int CODE_900005 = 900005;
    public static final int CODE_110001 = 110001;
    public static final int CODE_900001 = 900001;
    public static final int CODE_900000 = 900000;
    public static final int CODE_110000 = 110000;
}
