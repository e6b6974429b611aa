package unnamed

object AdManagerHolder {
    /**
     * Delegates to DeviceInfoHelper.instance; nothing is cached here.
     */
    fun getAdManager(): DeviceInfoHelper = DeviceInfoHelper.instance
}
