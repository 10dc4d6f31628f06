/*
 * Appends text lines to one file at a time, creating the file and any missing parent directories
 * on open. Writes do nothing until open succeeds. close releases the writer and clears the
 * remembered file and name, so the same instance can be opened again on another file.
 */
package com.bribeza.log.report.lock

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class FileLockWriter : LockWriter {
    private var writer: BufferedWriter? = null

    private var logFile: File? = null

    private var fileName: String? = null

    override fun open(file: File?): Boolean {
        // A null file throws here, before any state is set.
        fileName = file!!.name
        logFile = file

        var isOpenFile = false
        val f = currentFile()
        if (f == null || !f.exists()) {
            try {
                val parent = currentFile()?.parentFile
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
                currentFile()?.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                close()
                return false
            }
            // Marks the file as newly made, so onCreated runs only for files this call created and
            // not for files that already existed.
            isOpenFile = true
        }

        try {
            // Append mode keeps the lines already in an existing file when it is opened again.
            writer = BufferedWriter(FileWriter(currentFile(), true))
            if (isOpenFile) {
                onCreated(currentFile())
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            close()
            return false
        }
    }

    override fun write(l: String?) {
        try {
            writer?.write(l)
            writer?.newLine()
            // Flushing after each line puts every write in the file at once; write errors are only
            // printed.
            writer?.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun currentFile(): File? = logFile

    /**
     * Returns false if the file was deleted after opening, even while the writer is still held.
     */
    override fun isOpen(): Boolean = writer != null && currentFile()?.exists() ?: false

    override fun currentName(): String? = fileName

    override fun close(): Boolean {
        try {
            writer?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        writer = null
        fileName = null
        logFile = null
        return true
    }

    fun onCreated(file: File?) {
    }
}
