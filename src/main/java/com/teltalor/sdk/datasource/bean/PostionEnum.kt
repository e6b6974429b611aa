/*
 * Each type maps to one fixed code, from splash as 1 to draw feed as 6.
 */
package com.teltalor.sdk.datasource.bean

/**
 * Ad position types, by the code an app passes to AdLoadUtils.loadAd.
 */
enum class PostionEnum(val code: Int) {
    TYPE_splash(1),
    TYPE_interaction(2),
    TYPE_rewardVideo(3),
    TYPE_banner(4),
    TYPE_Feed(5),
    TYPE_drawFeed(6)
}
