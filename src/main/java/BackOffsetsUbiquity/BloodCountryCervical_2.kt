package BackOffsetsUbiquity

import com.bribeza.chat.data.entity.ChatMessageInfo

/**
 * Checks on chat message rows.
 */
object BloodCountryCervical_2 {

    /** True for a row the server side wrote (an answer, a preset text, a made picture). */
    fun NodeSensorTransformed(info: ChatMessageInfo): Boolean =
        info.from == "server" || info.from == "preset" || info.from == "server_ai_art"
}
