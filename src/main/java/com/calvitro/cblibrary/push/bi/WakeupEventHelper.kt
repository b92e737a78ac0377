package com.calvitro.cblibrary.push.bi

/**
 * 拉活事件跟踪辅助类
 */
object WakeupEventHelper {
}
