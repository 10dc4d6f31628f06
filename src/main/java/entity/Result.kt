/*
 * Wraps a repository call's outcome as either its value or the thrown failure.
 */
package entity

/**
 * Outcome of a repository call: [Success] carries the value, [Error] the failure.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
