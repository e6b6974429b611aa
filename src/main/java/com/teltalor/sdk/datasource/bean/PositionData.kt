/*
 * The three position lists are nullable, so a stage can have no candidates at all. The time
 * defaults apply only when a value is omitted: 15 * 1000 gives 15000 ms overall, and 5 * 1000
 * gives 5000 ms each for the bidding and target stages.
 */
package com.teltalor.sdk.datasource.bean

/**
 * One ad position's configuration from the ad service: its bidding, target-price and floor
 * network positions, the stage time limits in milliseconds, and the click-back, revenue-share
 * and reward-callback settings.
 */
data class PositionData(
    val biddingPositions: List<PositionsData>? = null,
    val targetPositions: List<PositionsData>? = null,
    val floorPositions: List<PositionsData>? = null,
    val totalTime: Long = 15 * 1000,
    val biddingTime: Long = 5 * 1000,
    val targetTime: Long = 5 * 1000,
    val ck: Int? = null,
    val cr: Int? = null,
    val rewardCallback: Int? = null,
    val rewardSecret: String? = null,
    val peCk: Int? = null,
    val peCr: Double? = null
) {
    /**
     * Only thirdAppId and targetPrice are non-null, defaulting to an empty string and 0; every
     * other field may be null.
     */
    data class PositionsData(
        val thirdAccountId: String? = null,
        val positionThirdId: String? = null,
        val thirdAppId: String = "",
        val thirdAppKey: String? = null,
        val thirdPositionId: String? = null,
        val videoMuted: Int? = null,
        val enableShake: Boolean? = null,
        val thirdSourceId: String? = null,
        val priceStrategy: Int? = null,
        val targetPrice: Int = 0,
        val pr: Int? = null,
        val isAdx: Boolean? = null
    )
}
