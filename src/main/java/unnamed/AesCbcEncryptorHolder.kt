/*
 * Hands out the shared AesCbcEncryptor by delegating to AesCbcEncryptor.getInstance.
 */
package unnamed

import com.teltalor.sdk.utils.AesCbcEncryptor

/**
 * AesCbcEncryptor 实例的获取入口
 */
class AesCbcEncryptorHolder private constructor() {
    fun getInstance(): AesCbcEncryptor = AesCbcEncryptor.getInstance()
}
