/*
 * Contract for a writer that stays bound to one file between open and close.
 */
package com.bribeza.log.report.lock

import java.io.File

interface LockWriter {
    fun open(file: File?): Boolean
    fun write(l: String?)
    fun currentFile(): File?
    fun isOpen(): Boolean
    fun currentName(): String?
    fun close(): Boolean
}
