/*
 * Supplies privacy switches and optional device identifiers that a subclass overrides to control
 * what device data may be used. Each can-method reports a permission, and a matching property can
 * carry a value the host app already obtained. All switches default to allowed except the
 * installed-package list, and identifier properties start null or empty.
 */
package com.teltalor.sdk.initsdk.init

import android.content.pm.PackageInfo
import android.location.Location

abstract class CustomController {
    /**
     * IMEI 标识
     * 开发者如果在外部已获取该信息，传入进来
     */
    open val imei: String? = null

    /**
     * 是否允许位置信息
     * 默认返回 true
     */
    open val location: Location? = null
    /**
     * Returns true even while location stays null, so the permission answer and the supplied value
     * are set separately.
     */
    open fun canReadLocation(): Boolean {
        return true
    }

    /**
     * 是否允许获取安装列表，默认false；返回true时，需要开发者重写getInstallPackageInfoList，获取安装列表并返回value。
     */
    open val getInstallPackageInfoList: List<PackageInfo>? = null
    /**
     * Overriding this to true without overriding getInstallPackageInfoList leaves that list null.
     */
    open fun canGetInstallPackages(): Boolean {
        return false;
    }

    /**
     * 是否允许拥有读写外部文件的权限
     */
    open fun canUseWriteExternal(): Boolean {
        return true
    }

    /**
     * 是否允许获取手机状态信息，默认true
     */
    open fun canUsePhoneState(): Boolean {
        return true
    }

    /**
     * 是否允许调用麦克风
     * 默认true
     */
    open fun canUsePermissionRecordAudio(): Boolean {
        return true
    }

    /**
     * 是否允许获取MAC地址
     * 默认true
     */
    open val macAddress: String? = null
    open fun canUseMacAddress(): Boolean {
        return true
    }

    /**
     * 是否允许获取 AndroidId
     * 默认true
     */
    open val androidId: String = ""
    open fun canUseAndroidId(): Boolean {
        return true
    }

    /**
     * 是否允许获取 WIfi 信息
     * 默认true
     */
    open fun canUseWifiState(): Boolean {
        return true
    }
    /**
     * 是否允许获取OAID
     * 默认true
     */
    open val oaId: String = ""
    open fun canUseOaid(): Boolean {
        return true
    }
}
