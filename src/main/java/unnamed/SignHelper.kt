/*
 * Produces the 32-character lower-case hex MD5 digest of a string's UTF-8 bytes.
 */
package unnamed

import java.security.MessageDigest

/**
 * Signs the reward callback: lower-case hex MD5 of the UTF-8 text.
 */
object SignHelper {
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
