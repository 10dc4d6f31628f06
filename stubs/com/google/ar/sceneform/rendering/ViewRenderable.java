// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// an Android view placed in the scene; build() inflates the layout and completes at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private int layoutRes;

        public Builder setView(Context context, int resourceId) {
            this.context = context;
            this.layoutRes = resourceId;
            return this;
        }

        /**
         * Inflates on the calling thread and returns an already completed future, while
         * Sceneform's build completes later.
         */
        public CompletableFuture<ViewRenderable> build() {
            try {
                View v = LayoutInflater.from(context).inflate(layoutRes, null);
                return CompletableFuture.completedFuture(new ViewRenderable(v));
            } catch (RuntimeException e) {
                CompletableFuture<ViewRenderable> failed = new CompletableFuture<>();
                failed.completeExceptionally(e);
                return failed;
            }
        }
    }
}
