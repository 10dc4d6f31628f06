/*
 * Builds java.util.concurrent.CancellationException values with a cause attached. The suppression
 * lets the file use kotlin.internal.InlineOnly, which is otherwise not visible outside the
 * standard library.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package SeldeFen

import java.util.concurrent.CancellationException

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

/**
 * Creates a cancellation exception with the given [message] and [cause].
 */
@SinceKotlin("1.4")
@InlineOnly
public inline fun cancellationException(message: String?, cause : Throwable?): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

/**
 * The receiver's toString becomes the message, so a null receiver yields a null message and a null
 * cause. initCause can attach the cause because the message-only constructor leaves it unset.
 */
@SinceKotlin("1.4")
@InlineOnly
public inline fun Throwable?.toCancellationException(): CancellationException =
    CancellationException(this?.toString()).also{ it.initCause(this) }

// Intentionally empty.
@SinceKotlin("1.4")
public fun cancellationExceptionMarker() {}
