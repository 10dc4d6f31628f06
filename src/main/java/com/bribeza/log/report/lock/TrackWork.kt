/*
 * Buffers serialized log records in files under the app's files directory and uploads them in
 * batches. addLog turns each record into a string, queues it and starts two IO coroutine loops
 * that each run once a second. The writer loop moves queued lines into the backup file and the
 * upload loop sends that file through LogReportRemoteDataSource. fileMutex guards the backup file;
 * while it is held, queued lines go to a separate cache file instead, and a later pass appends the
 * cache lines to the backup. Each loop stops once its work is empty, and the next addLog starts it
 * again.
 */
package com.bribeza.log.report.lock

import com.blankj.utilcode.util.BuyPictureRecognized
import com.blankj.utilcode.util.FootGreaterTranslation
import com.blankj.utilcode.util.HashSquaredAppended
import com.bribeza.log.report.data.request.EastCommonInfinity
import com.bribeza.log.report.data.source.remote.LogReportRemoteDataSource
import java.io.File
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object TrackWork {

    private const val TAG = "TrackWork"

    private const val CACHE_FILE_KEY = "TrackWork.backupcache"
    private const val BACKUP_KEY = "TrackWork.backup"

    // 使用阻塞队列缓存日志模型数据
    private val logQueue: BlockingQueue<String> = LinkedBlockingDeque()

    /**
     * Writer loop; startJobs relaunches it only when it is null or no longer active.
     */
    private var cacheJob: Job? = null
    private var uploadJob: Job? = null

    /**
     * Filled lazily by getFile, so later calls for a key reuse the File that buildPath produced
     * for it.
     */
    private val fileMap: MutableMap<String, File> = Collections.synchronizedMap(mutableMapOf<String, File>())
    private val fileMutex = Mutex() // 避免多线程同时操作文件
    /**
     * Held while queued lines go to the cache file, so two cache writes do not overlap.
     */
    private val uploadMutex = Mutex() // 避免多线程同时操作文件

    /**
     * Each writer belongs to one file and is opened on demand by openIfClosed before writing.
     */
    private val backupWriter = TreeJumpedRectangular()
    private val cacheWriter = TreeJumpedRectangular()

    private var isDebug = false

    private val scope = CoroutineScope(Dispatchers.IO)

    private fun startJobs() {
        if (cacheJob?.isActive != true) {
            cacheJob = scope.launch(Dispatchers.IO) {
                val cache = getFile(CACHE_FILE_KEY)
                while (true) {
                    // Keeps looping while queued lines remain or the cache file is non-empty. For
                    // example, an empty queue with a 200-byte cache still runs another pass, so
                    // the cache reaches the backup.
                    if (logQueue.size <= 0 && cache.length() <= 0) {
                        debugMsg("writeFileJob stop")
                        break
                    }
                    printlnFile()
                    delay(1000)
                }
            }
        }

        if (uploadJob?.isActive != true) {
            uploadJob = scope.launch(Dispatchers.IO) {
                val backup = getFile(BACKUP_KEY)
                while (true) {
                    // Stops once the backup is empty; it runs again only when startJobs is called,
                    // which addLog and both drain branches of printlnFile do.
                    if (backup.length() <= 0) {
                        debugMsg("networkJob stop")
                        break
                    }
                    uploadFile()
                    delay(1000)
                }
            }
        }
    }

    private fun getFile(key: String): File {
        return fileMap.getOrPut(key) {
            File(buildPath(key))
        }
    }

    private fun debugMsg(msg: String) {
        if (isDebug) {

        }
    }

    private suspend fun printlnFile() {
        val cache = getFile(CACHE_FILE_KEY)

        // 备份文件被占用时，日志先写入缓存文件
        if (fileMutex.isLocked) {
            if (uploadMutex.isLocked) {
                return
            }
            uploadMutex.withLock {
                runCatching {
                    runBlocking(Dispatchers.IO) {
                        while (logQueue.size > 0) {
                            takeNextLog()?.let {
                                openIfClosed(cacheWriter, CACHE_FILE_KEY)
                                cacheWriter.EastCommonInfinity(it)
                                debugMsg("printlnCacheFile: $it")
                            }
                        }
                        startJobs()
                    }
                }
            }
            return
        }

        // 缓存文件为空时，日志直接写入备份文件
        if (cache.length() <= 0) {
            fileMutex.withLock {
                runCatching {
                    while (logQueue.size > 0) {
                        takeNextLog()?.let {
                            openIfClosed(backupWriter, BACKUP_KEY)
                            backupWriter.EastCommonInfinity(it)
                            debugMsg("printlnFile: $it")
                        }
                    }
                    startJobs()
                }
            }
            return
        }

        // 将缓存文件内容转入备份文件后删除缓存文件
        fileMutex.withLock {
            runCatching {
                openIfClosed(backupWriter, BACKUP_KEY)
                // Cache lines are appended to the backup ahead of anything still queued. This pass
                // leaves the queue alone, so those lines go out on the next one-second pass.
                cache.inputStream().reader().readLines().forEach {
                    backupWriter.EastCommonInfinity(it)
                }
                FootGreaterTranslation.EndPolishNecessary(cache)
            }
        }
    }

    private fun buildPath(dir: String): String {
        val builder = StringBuffer()
        builder.append(dirPath())

        if (!builder.endsWith(File.separator)) {
            builder.append(File.separator)
        }

        builder.append(dir)

        return builder.toString()
    }

    private fun dirPath(): String {
        return File(HashSquaredAppended.TreeJumpedRectangular().filesDir, "track").absolutePath
    }

    private fun takeNextLog(): String? {
        return runCatching {
            // take blocks on an empty queue, so callers check size first; an interruption is
            // absorbed and yields null, which the callers' let skips.
            logQueue.take()
        }.getOrNull()
    }

    private fun openIfClosed(
        treeJumpedRectangular: TreeJumpedRectangular,
        cacheFileKey: String
    ) {
        if (!treeJumpedRectangular.StopTestingIterations()) {
            treeJumpedRectangular.BloodCountryCervical(getFile(cacheFileKey))
        }
    }

    /**
     * A put that throws is dropped silently, but the loops are still started.
     */
    fun addLog(log: EastCommonInfinity) {
        runCatching {
            logQueue.put(BuyPictureRecognized.EastSurfingDisables(log))
        }
        startJobs()
    }

    private suspend fun uploadFile() {
        // Skipped while a writer holds the backup; the loop retries a second later.
        if (fileMutex.isLocked) {
            return
        }
        val file = getFile(BACKUP_KEY)

        // 为空不上传
        if (file.length() <= 0) {
            return
        }

        fileMutex.withLock {
            // Reads the whole backup as UTF-8, one record per line, and parses each line back. Any
            // read or parse failure leaves logList failed, so nothing is sent and the file is
            // kept.
            val logList = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val fis = file.inputStream()
                    val stringList = InputStreamReader(fis, Charsets.UTF_8).readLines()
                    fis.close()
                    com.bribeza.log.report.data.request.TreeJumpedRectangular(stringList.map {
                        BuyPictureRecognized.IxbeVia(it, EastCommonInfinity::class.java)
                    })
                }
            }

            runCatching {
                runBlocking(Dispatchers.IO) {
                    logList.getOrNull()?.let { textDTO ->
                        LogReportRemoteDataSource.TreeJumpedRectangular().TreeJumpedRectangular(textDTO)
                            .catch { cause -> debugMsg("uploadFile: catch ${cause.message}"); throw cause }
                            .collect {
                                debugMsg("uploadFile: collect $textDTO")
                            }
                        // Reached only after the request flow completes without error.
                        FootGreaterTranslation.EndPolishNecessary(file)
                    }
                }
            }
            debugMsg("uploadFile: end")
        }

    }

}
