package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A chat role (character) of the chat server's role list: its id, name, pictures, the gender its
 * suggestions are written for, its suggested questions and, for a picture-making role, its
 * text-to-image settings.
 */
data class RoleItem(
    @SerializedName("role_id")
    val roleId: String = "",
    @SerializedName("name")
    val roleName: String = "",
    @SerializedName("avatars")
    val roleAvatars: List<String> = emptyList(),
    /** 1 = man, 2 = girl, other = either. */
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("greeting")
    val greeting: String = "",
    @SerializedName("qas")
    val qas: List<SuggestQa> = emptyList(),
    @SerializedName("sd")
    val sd: RoleSd? = null
) : Serializable

/** A suggested question: the text shown and the text sent to the server. */
data class SuggestQa(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("api_question")
    val apiQuestion: String = ""
) : Serializable

/** Text-to-image settings of a picture-making role. */
data class RoleSd(
    @SerializedName("tag_id")
    val tagId: String? = null,
    @SerializedName("style_id")
    val styleId: String? = null
) : Serializable
