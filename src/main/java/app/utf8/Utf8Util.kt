/*
 * Holds three independent byte-level helpers. codePointIndexOf walks UTF-8 bytes one code point at
 * a time and counts UTF-16 chars, which maps a code point index to a char index; it stops with -1
 * on malformed sequences and on unwanted characters. writeByteStringRange copies a byte range of
 * an okio ByteString into an okio Buffer. hexDigitToInt maps one hex character to its value. No
 * state is shared, so the helpers can be called in any order.
 */
@file:JvmName("Utf8Util")

package app.utf8

import okio.Buffer
import okio.ByteString

/*
 * 此文件包含 okio ByteString API 的内部实现。
 */

val HEX_DIGIT_CHARS = charArrayOf(
    '0', '1', '2', '3',
    '4', '5', '6', '7',
    '8', '9', 'a', 'b',
    'c', 'd', 'e', 'f'
)

/**
 * 返回此 UTF-8 字节序列中第 [beginIndex] 个码点所对应的 UTF-16 字符索引。
 * 遇到格式错误的字节、控制字符（换行、回车除外）或替换字符时返回 -1。
 *
 * @param beginIndex 码点索引
 */
fun codePointIndexOf(bs: ByteArray, beginIndex: Int): Int {
    // i is the byte position. codePoint is the UTF-16 length counted so far. codePointIndex is the
    // number of code points already passed.
    var i = 0
    var codePoint = 0
    var codePointIndex = 0
    // Each branch returns the current UTF-16 count as soon as codePointIndex equals beginIndex,
    // before the code point there is checked. So a malformed or control code point at the target
    // still yields an index; only one before the target gives -1.
    while (i < bs.size) {
        val c = bs[i]
        // Bytes are sign-extended. b is 0..127 for single-byte values and negative for any byte
        // with its top bit set.
        val b = c.toInt()
        when {
            b >= 0 -> {
                // 单字节码点
                if (codePointIndex == beginIndex) return codePoint
                // 拒绝控制字符和替换字符
                if ((b != '\n'.code && b != '\r'.code)
                    && (b in 0..0x1f || b in 0x7f..0x9f) || b == 0xfffd
                ) return -1

                codePoint++
                codePointIndex++
            }
            // This is an arithmetic shift. A lead byte 110xxxxx shifted right by 5 gives -2, and
            // 1110xxxx by 4 or 11110xxx by 3 does likewise. Continuation bytes 10xxxxxx match none
            // of these branches and reach else.
            b shr 5 == -2 -> {
                // 2B 码点，检查是否存在两个字节
                if (bs.size <= i + 1) {
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val b2 = bs[i + 1].toInt()

                if ((b2 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                // Example: bytes C3 A9 give b = 0xFFFFFFC3 and b2 = 0xFFFFFFA9. Then b shl 6 =
                // 0xFFFFF0C0 and b2 xor 0x0f80 = 0xFFFFF029, and xoring the two gives 0xE9.
                val codePointIndex2 =
                    (b shl 6) xor (b2 xor 0x0f80) // 去掉前缀位
                // Values below 0x80 fit in one byte, so a two-byte form of them is overlong.
                if (codePointIndex2 < 0x80) {
                    // 2B 形式的代码点太短，请拒绝。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                if (codePointIndex == beginIndex) return codePoint

                // 拒绝控制字符和替换字符
                if ((codePointIndex2 != '\n'.code && codePointIndex2 != '\r'.code)
                    && (codePointIndex2 in 0..0x1f || codePointIndex2 in 0x7f..0x9f) || codePointIndex2 == 0xfffd
                ) return -1

                codePoint += if (codePointIndex2 < 0x10000) 1 else 2

                // Together with the i++ at the end of the loop, this moves past both bytes.
                i++
                codePointIndex++
            }
            b shr 4 == -2 -> {
                // 3B 码点。检查是否存在三个字节。
                if (bs.size <= i + 2) {
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val b2 = bs[i + 1].toInt()

                if ((b2 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val c2 = bs[i + 2]
                val b3 = c2.toInt()

                if ((b3 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val codePointIndex2 =
                    (b shl 12) xor
                            (b2 shl 6) xor
                            (b3 xor 0xfffe1f80.toInt()) // 去掉前缀位

                // Values below 0x800 fit in two bytes, so a three-byte form of them is overlong.
                if (codePointIndex2 < 0x800) {
                    // 3B 形式的代码点太短，请拒绝。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                // 0xD800..0xDFFF are UTF-16 surrogate halves and are not valid as encoded code
                // points.
                if (codePointIndex2 in 0xd800..0xdfff) {
                    // 拒绝代理项区间内的码点。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                if (codePointIndex == beginIndex) return codePoint

                // 拒绝控制字符和替换字符
                if ((codePointIndex2 != '\n'.code && codePointIndex2 != '\r'.code)
                    && (codePointIndex2 in 0..0x1f || codePointIndex2 in 0x7f..0x9f) || codePointIndex2 == 0xfffd
                ) return -1

                codePoint += if (codePointIndex2 < 0x10000) 1 else 2

                i += 2
                codePointIndex++
            }
            b shr 3 == -2 -> {
                // 4B 码点。检查是否存在四个字节。
                if (bs.size <= i + 3) {
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val b2 = bs[i + 1].toInt()

                if ((b2 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val c2 = bs[i + 2]
                val b3 = c2.toInt()

                if ((b3 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val c3 = bs[i + 3]
                val b4 = c3.toInt()

                if ((b4 and 0xc0) != 0x80) {
                    // 预期延续字节。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                val codePointIndex2 =
                    (b shl 18) xor
                            (b2 shl 12) xor
                            (b3 shl 6) xor
                            (b4 xor 0x381f80) // 去掉前缀位

                // The four-byte form can carry up to 21 bits, but anything above 0x10FFFF is
                // beyond Unicode.
                if (codePointIndex2 > 0x10ffff) {
                    // 超出 Unicode 范围，拒绝。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                if (codePointIndex2 in 0xd800..0xdfff) {
                    // If this is an encoded surrogate, reject this.
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                // Values below 0x10000 fit in three bytes, so a four-byte form of them is
                // overlong.
                if (codePointIndex2 < 0x10000) {
                    // 4B 形式的代码点太短，请拒绝。
                    if (codePointIndex == beginIndex) return codePoint
                    return -1
                }

                if (codePointIndex == beginIndex) return codePoint

                // 拒绝控制字符和替换字符
                if ((codePointIndex2 != '\n'.code && codePointIndex2 != '\r'.code)
                    && (codePointIndex2 in 0..0x1f || codePointIndex2 in 0x7f..0x9f) || codePointIndex2 == 0xfffd
                ) return -1

                // Code points up to 0xFFFF take one UTF-16 char; larger ones take a surrogate
                // pair, so they add 2.
                codePoint += if (codePointIndex2 < 0x10000) 1 else 2

                i += 3
                codePointIndex++
            }
            else -> {
                // 未预期延续字节或非法字节。
                if (codePointIndex == beginIndex) return codePoint
                return -1
            }
        }
        // Steps past the lead byte. The branches above have already skipped any continuation
        // bytes.
        i++
    }
    // Reached when beginIndex is past the last code point, so the whole UTF-16 length is returned.
    // Example: 'a', then C3 A9, then a four-byte sequence gives 1 + 1 + 2 = 4 for beginIndex 3.
    return codePoint
}

fun writeByteStringRange(
    string: ByteString,
    buffer: Buffer,
    beginIndex: Int,
    endIndex: Int
) {
    // endIndex is exclusive. For example, beginIndex 2 and endIndex 5 write bytes 2, 3 and 4.
    buffer.write(string.toByteArray(), beginIndex, endIndex - beginIndex)
}

/**
 * 将一个十六进制字符转换为对应的数值。
 */
fun hexDigitToInt(c: Char): Int {
    // Both letter cases are accepted, so 'b' and 'B' both give 11. Any other char throws
    // IllegalArgumentException.
    return when {
        c in '0'..'9' -> c - '0'
        c in 'a'..'f' -> c - 'a' + 10
        c in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
