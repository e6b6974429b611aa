/*
 * Network codes are decimal strings from "1" to "20" plus "100". Lookups compare them as exact
 * strings, so "01" or " 1" match nothing.
 */
package com.teltalor.sdk.datasource.bean

/**
 * The ad networks, by the code the ad service names them with in appThirdMap and thirdSourceId.
 * TYPE_CSJ_MEDIA is the SDK's own single init entry for both CSJ codes.
 */
enum class SdkEnum(val code: String, val content: String) {
    TYPE_CSJ("1", "CSJ"),
    TYPE_GDT("2", "GDT"),
    TYPE_KS("3", "KS"),
    TYPE_BD("4", "Baidu"),
    TYPE_CSJ_GroMore("5", "CSJ GroMore"),
    TYPE_SigMob("6", "SigMob"),
    TYPE_YouT("7", "YouT"),
    TYPE_TopOnSDK("8", "TopOn"),
    TYPE_AdGAinSDK("9", "AdGain"),
    TYPE_FunLinkSDK("10", "FunLink"),
    TYPE_ZCSDK("11", "ZC"),
    TYPE_KYSDK("12", "Kuaiyou"),
    TYPE_JiaTou("13", "JiaTou"),
    TYPE_RuiShiDK("14", "RuiShi"),
    TYPE_BeiZiDK("15", "BeiZi"),
    TYPE_JMSDK("16", "JM"),
    TYPE_TianXuanDK("17", "TianXuan"),
    TYPE_MaiMengSDK("18", "MaiMeng"),
    TYPE_MeiShuSDK("19", "MeiShu"),
    TYPE_DMSDK("20", "DM"),
    TYPE_CSJ_MEDIA("100", "CSJ media");

    companion object {
        /**
         * Scans entries in order and returns the first whose code equals the argument; null or an
         * unlisted code, such as "21", gives null.
         */
        fun get(code: String?): SdkEnum? = entries.firstOrNull { it.code == code }
    }
}
