/*
 * Exposes the shared AdCache through a companion-object accessor that forwards to
 * AdCache.getInstance().
 */
package unnamed

class AdFactory {

    companion object{

         fun getInstance(): AdCache {
            return AdCache.getInstance()
        }

    }
}
