/*
 * Declares an empty Serializable response type carrying no fields.
 */
package com.i.scanner.base.server.response

import java.io.Serializable

class BaseResponse : Serializable
