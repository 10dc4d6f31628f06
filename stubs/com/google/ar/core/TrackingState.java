// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// tracking states.
package com.google.ar.core;

public enum TrackingState {
    TRACKING, PAUSED, STOPPED
}
