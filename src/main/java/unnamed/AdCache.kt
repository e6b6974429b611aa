/*
 * Holds one shared cache that maps an ad slot id to the ad loaders loaded for it. cacheAd appends
 * a loader, getAvailableAd returns the top loader by TargetPriceComparator only if it is ready,
 * and removeAd drops a given loader; entries leave a list only through those last two.
 */
package unnamed

/**
 * 广告缓存
 */
class AdCache private constructor() {

    /**
     * String 广告位id
     * BaseAdLoader 缓存广告
     */
    private val targetPostionMap = HashMap<String, MutableList<BaseAdLoader>>()

    companion object {
        private val instance = AdCache()

        fun getInstance() = instance
    }

    /**
     * Builds a fresh list from any saved loaders plus the new one and stores it under codeId, so
     * the same loader can be added twice.
     */
    fun cacheAd(codeId: String, ad: BaseAdLoader) {
        val savedAd = targetPostionMap[codeId]
        val ads = mutableListOf<BaseAdLoader>()
        if (!savedAd.isNullOrEmpty()) {
            ads.addAll(savedAd)
        }
        ads.add(ad)
        targetPostionMap[codeId] = ads
        AdLogUtils.logDebug("添加到广告缓存count=${targetPostionMap[codeId]?.size}")
    }

    /**
     * 获取广告
     */
    fun getAvailableAd(codeId: String): BaseAdLoader? {
        val savedAd = targetPostionMap[codeId]
        // Sorting yields a new list, so the stored order is unchanged and only the first sorted
        // loader is checked.
        val sortedSaveAd = savedAd?.sortedWith(TargetPriceComparator())
        if (!sortedSaveAd.isNullOrEmpty()) {
            AdLogUtils.logDebug("广告缓存数count=${targetPostionMap[codeId]?.size}")
            val baseAdLoader = sortedSaveAd[0]
            if (baseAdLoader.isAdReady()) {
                return baseAdLoader
            } else {
                // An unready top loader is evicted and null is returned even when other loaders
                // remain for this id.
                savedAd?.remove(baseAdLoader)
                if (savedAd != null) {
                    targetPostionMap[codeId] = savedAd
                }
                return null
            }
        }
        return null
    }

    /**
     * 移除广告
     */
    fun removeAd(codeId: String, ad: BaseAdLoader) {
        val savedAd = targetPostionMap[codeId]
        savedAd?.remove(ad)
        if (savedAd != null) {
            targetPostionMap[codeId] = savedAd
        }
        AdLogUtils.logDebug("移除缓存广告,广告缓存数count=${targetPostionMap[codeId]?.size}")
    }
}
