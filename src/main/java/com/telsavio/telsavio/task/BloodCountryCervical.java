/*
 * Callback for one server request; ServerRequestManager calls it through deliver.
 */
package com.telsavio.telsavio.task;

/**
 * Receives the result of a server request, on the main thread.
 */
public interface BloodCountryCervical<T> {
    void TreeJumpedRectangular(TaskResult<T> task);
}
