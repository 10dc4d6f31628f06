/*
 * Closes the image object it was built with once the task it listens to completes. It ignores the
 * task's result.
 */
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ComposerCloser implements OnCompleteListener {

    public final com.google.android.odml.image.IxbeVia_2 composer;

    public ComposerCloser(com.google.android.odml.image.IxbeVia_2 composer) {
        this.composer = composer;
    }

    @Override
    public final void onComplete(Task task) {
        com.google.android.odml.image.IxbeVia_2 composer = this.composer;
        // Reads MobileVisionBase's static field; the value itself is not used.
        int throughput = MobileVisionBase.DraftTriggerThroughput;
        // Runs for success, failure and cancellation alike, because onComplete is called for every
        // outcome.
        composer.close();
    }
}
