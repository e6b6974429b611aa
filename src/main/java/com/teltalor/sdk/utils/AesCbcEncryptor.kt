/*
 * One shared instance, made once in the companion, holds the key and IV. encrypt and decrypt each
 * build a fresh Cipher per call, so concurrent calls share no cipher state.
 */
package com.teltalor.sdk.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-CBC with PKCS5 padding between the SDK and its ad service: request bodies and the answers'
 * data are the Base64 text of the ciphertext of their JSON.
 */
class AesCbcEncryptor private constructor() {
    /**
     * The key and IV are the raw UTF-8 bytes of the constants; AES needs a 16, 24 or 32 byte key
     * and a 16 byte IV, or cipher init throws.
     */
    private val key = SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES")
    private val iv = IvParameterSpec(IV.toByteArray(Charsets.UTF_8))

    companion object {
        private const val KEY = "tosinAdServiceK1"
        private const val IV = "tosinAdServiceIv"
        private val instance = AesCbcEncryptor()

        fun getInstance() = instance
    }

    fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // NO_WRAP keeps the Base64 on one line, and decrypt decodes with the same flag.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Takes the ciphertext as the answer or the cache holds it; null or blank gives "".
     */
    fun decrypt(data: Any?): String {
        val text = data?.toString()
        if (text.isNullOrBlank()) {
            return ""
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
