/*
 * A fixed table of codes and Chinese texts: 20001 and 20006 concern network setup, while 30001 to
 * 30005 concern loading an ad.
 */
package com.teltalor.sdk.datasource.bean

/**
 * Error codes and texts that the SDK hands to the app.
 */
enum class ErrorCodeEnum(val code: Int, val content: String) {
    TYPE_INIT_SDK_ERROR(20001, "三方SDK初始化失败"),
    TYPE_NO_THIRD_SDK(20006, "无可用的三方广告"),
    TYPE_ALLPision_LOAD_FAIL_ERROR(30001, "广告加载失败"),
    TYPE_ALLPision_LOAD_ERROR(30002, "所有广告源加载失败"),
    TYPE_Pision_Empty(30003, "广告位未配置广告源"),
    TYPE_NO_AD(30004, "暂无广告填充"),
    TYPE_LOAD_AD_TIMEOUT_ERROR(30005, "广告加载超时");

    companion object {
        /**
         * Linear search by code; an unlisted code such as 30006 gives null.
         */
        operator fun get(code: Int): ErrorCodeEnum? = entries.firstOrNull { it.code == code }
    }
}
