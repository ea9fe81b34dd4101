/*
 * Converts strings to and from UTF-8 bytes, and Base642.encode uses it to build its result text.
 */
package encoding

object Utf8Codec {

    fun encodeUtf8(s: String): ByteArray {
        return s.toByteArray(Charsets.UTF_8)
    }

    fun decodeUtf8(bs: ByteArray): String {
        return String(bs, Charsets.UTF_8)
    }
}
