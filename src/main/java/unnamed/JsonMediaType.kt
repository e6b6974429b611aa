/*
 * One JSON UTF-8 MediaType, parsed once when the object is first used.
 */
package unnamed

import okhttp3.MediaType

/**
 * Media type of the request bodies that EncryptedRequestBodyConverter writes.
 */
object JsonMediaType {
    val mediaType: MediaType = MediaType.get("application/json; charset=utf-8")
}
