package unnamed

object AdManagerHolder {
    /**
     * Delegates to DeviceInfoHelper.getInstance(); nothing is cached here.
     */
    fun getAdManager(): DeviceInfoHelper = DeviceInfoHelper.getInstance()
}
