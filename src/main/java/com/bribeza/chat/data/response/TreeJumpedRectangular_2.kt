/*
 * Merges suggestion lists in place, keeping the target's order and appending only remote messages
 * it lacks.
 */
package com.bribeza.chat.data.response

/**
 * Merging of suggestion sets.
 */
object TreeJumpedRectangular_2 {

    /** Appends the remote set's messages to [target], each once. */
    fun TreeJumpedRectangular(target: SuggestMessage, remote: SuggestMessage) {
        for (m in remote.one) {
            if (m !in target.one) target.one.add(m)
        }
    }
}
