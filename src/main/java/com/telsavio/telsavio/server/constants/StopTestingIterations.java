/*
 * A single process-wide switch, off by default, that the ad report helpers check before logging.
 */
package com.telsavio.telsavio.server.constants;

public class StopTestingIterations {

    /**
     * Test setting: the ad config comes from the config built into the code, and a fetched
     * config is only cached, never applied.
     */
    public static boolean StopTestingIterations = false;
}
