/*
 * Converts between bytes and Base64 text. decode accepts both the standard and URL-safe alphabets
 * in one pass, skips whitespace and returns null on invalid input. encode turns each three bytes
 * into four characters from the chosen alphabet, pads the tail with '=' and builds the string
 * through Utf8Codec.
 */
package encoding

import okio.ByteString.Companion.encodeUtf8

object Base642 {
    @JvmField
    val standardAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()
    @JvmField
    val urlAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()

    fun decode(s: String): ByteArray? {
        // Ignore trailing '=' padding and whitespace.
        var limit = s.length
        while (limit > 0) {
            val c = s[limit - 1]
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break
            }
            limit--
        }

        // Each character carries 6 bits, so limit*6/8 bytes is an upper bound; inner whitespace
        // makes it too large, which the final copy trims.
        val out = ByteArray((limit * 6L / 8L).toInt())
        var outCount = 0
        var inCount = 0

        var word = 0
        var pos = 0
        while (pos < limit) {
            val c = s[pos]
            val bits: Int
            // '+' and '-' both map to 62 and '/' and '_' both map to 63, so text in either
            // alphabet decodes.
            when (c) {
                in 'A'..'Z' -> bits = c - 'A'
                in 'a'..'z' -> bits = c - 'a' + 26
                in '0'..'9' -> bits = c - '0' + 52
                '+', '-' -> bits = 62
                '/', '_' -> bits = 63
                '\n', '\r', ' ', '\t' -> {
                    pos++
                    continue
                }
                else -> return null
            }

            // Older groups shift past bit 24 and are dropped by toByte, so only the last four
            // characters matter for each write.
            word = word shl 6 or bits

            inCount++
            if (inCount % 4 == 0) {
                out[outCount++] = (word shr 16).toByte()
                out[outCount++] = (word shr 8).toByte()
                out[outCount++] = word.toByte()
            }

            pos++
        }

        when (inCount % 4) {
            // A single leftover character holds only 6 bits, which is less than one byte, so the
            // input is rejected.
            1 -> return null
            2 -> {
                // Twelve leftover bits are shifted so their top 8 land in bits 16 to 23; for "QQ",
                // word is 16 shl 6 or 16 = 1040, then 1040 shl 12 shr 16 = 65.
                out[outCount++] = (word shl 12 shr 16).toByte()
            }
            3 -> {
                out[outCount++] = (word shl 6 shr 16).toByte()
                out[outCount++] = (word shl 6 shr 8).toByte()
            }
        }

        // A copy is needed only when whitespace shrank the real byte count below the estimate.
        return if (outCount == out.size) out else out.copyOf(outCount)
    }

    fun encode(bs: ByteArray, map: ByteArray = standardAlphabet): String {
        // Each started 3-byte group yields 4 characters; for example, 4 bytes give (4+2)/3*4 = 8.
        val out = ByteArray((bs.size + 2) / 3 * 4)
        // end is the largest multiple of 3 that fits, and the remainder is padded below.
        val end = bs.size - bs.size % 3

        var i = 0
        var index = 0
        while (i < end) {
            val byte0 = bs[i++].toInt()
            val byte1 = bs[i++].toInt()
            val byte2 = bs[i++].toInt()
            // Masking with 0xff drops the sign extension of negative bytes before shifting.
            out[index++] = map[(byte0 and 0xff) shr 2]
            out[index++] = map[byte0 and 0x03 shl 4 or (byte1 and 0xff shr 4)]
            out[index++] = map[byte1 and 0x0f shl 2 or (byte2 and 0xff shr 6)]
            out[index++] = map[byte2 and 0x3f]
        }

        when (bs.size - end) {
            1 -> {
                val byte0 = bs[i].toInt()
                out[index++] = map[(byte0 and 0xff) shr 2]
                out[index++] = map[(byte0 and 0x03) shl 4]
                out[index++] = '='.code.toByte()
                out[index++] = '='.code.toByte()
            }
            2 -> {
                val byte0 = bs[i].toInt()
                val byte1 = bs[i + 1].toInt()
                out[index++] = map[(byte0 and 0xff) shr 2]
                out[index++] = map[byte0 and 0x03 shl 4 or (byte1 and 0xff shr 4)]
                out[index++] = map[(byte1 and 0x0f) shl 2]
                out[index++] = '='.code.toByte()
            }
        }

        // Every output byte is ASCII, so UTF-8 decoding maps each byte to the same character.
        return Utf8Codec.decodeUtf8(out)
    }

    fun getUrlAlphabet() = urlAlphabet
}
