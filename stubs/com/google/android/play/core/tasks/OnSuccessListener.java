// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// the success listener of a Play Core task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
