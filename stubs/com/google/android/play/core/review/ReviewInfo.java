// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
