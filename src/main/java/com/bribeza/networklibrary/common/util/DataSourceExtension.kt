package com.bribeza.networklibrary.common.util

import com.bribeza.networklibrary.common.model.ApiResponse
import com.bribeza.networklibrary.common.model.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 数据源请求辅助函数
 * 用于统一处理 ApiResponse 的业务码判定
 */

/**
 * 执行 API 调用并统一处理 ApiResponse
 * 如果业务码为 0/7/8，返回 Flow<T>；否则抛出 ResponseErrorException
 */
fun <T> execute(block: suspend () -> ApiResponse<T>): Flow<T> = flow {
    // The call runs only on collection, and again for each new collector.
    val response = block()
    when (response.code) {
        // Codes 0, 7 and 8 all mean success; null data here throws NullPointerException, not
        // ResponseErrorException.
        0, 7, 8 -> emit(response.data!!)
        else -> throw ResponseErrorException(response.code, response.message)
    }
}

/**
 * Flow 扩展：统一处理 ApiResponse
 * 如果业务码为 0/7/8，返回 Flow<T> (unwrap data)；否则抛出异常
 */
fun <T> Flow<ApiResponse<T>>.execute(): Flow<T> {
    return this.map { response ->
        when (response.code) {
            0, 7, 8 -> response.data!!
            else -> throw ResponseErrorException(response.code, response.message)
        }
    }
}

/**
 * 执行 API 调用并统一处理 ApiResponse，忽略返回值
 * 如果业务码为 0/7/8，返回 Flow<Unit>；否则抛出 ResponseErrorException
 */
fun <T> executeUnit(block: suspend () -> ApiResponse<T>): Flow<Unit> = flow {
    val response = block()
    when (response.code) {
        // Data is not read, so success with null data still emits Unit.
        0, 7, 8 -> emit(Unit)
        else -> throw ResponseErrorException(response.code, response.message)
    }
}

/**
 * Flow 扩展：统一处理 ApiResponse 但忽略返回值
 * 如果业务码为 0/7/8，返回 Flow<Unit>；否则抛出异常
 */
fun <T> Flow<ApiResponse<T>>.executeUnit(): Flow<Unit> {
    return this.map { response ->
        when (response.code) {
            0, 7, 8 -> Unit
            else -> throw ResponseErrorException(response.code, response.message)
        }
    }
}

/**
 * Flow 扩展：统一捕获异常并打印堆栈
 */
fun <T> Flow<T>.commonCatch(): Flow<T> {
    // Printed then swallowed: the flow completes normally and collectors never see the error.
    return this.catch { e ->
        e.printStackTrace()
    }
}
