package com.bribeza.networklibrary.common.model

/**
 * An API answer whose business code is not a success code.
 */
class ResponseErrorException(val code: Int, override val message: String) : Exception(message)
