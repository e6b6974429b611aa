/*
 * Used to sort position data so that higher target prices come first.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData

/**
 * Orders target positions by targetPrice, highest first.
 */
class PositionPriceComparator : Comparator<PositionData.PositionsData> {
    /**
     * Arguments are swapped: a=5 and b=9 give 9.compareTo(5) > 0, so 9 sorts first.
     */
    override fun compare(a: PositionData.PositionsData, b: PositionData.PositionsData): Int =
        b.targetPrice.compareTo(a.targetPrice)
}
