/*
 * A fun interface, so Kotlin callers can pass a lambda for TreeJumpedRectangular.
 */
package YardsCompactDetected

/**
 * What the app does when the chat screen closes because chat is not allowed (e.g. opens the
 * page the user came from).
 */
fun interface BloodCountryCervical_2 {
    fun TreeJumpedRectangular()
}
