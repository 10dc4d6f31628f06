// Stand-in for Play Core (com.google.android.play:review / the old play core tasks, not served by Maven Central):
// the completion listener of a Play Core task.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
