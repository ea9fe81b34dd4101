@file:JvmName("BufferUtils")

package app.utf8

import encoding.Buffer
import encoding.Options
import encoding.Segment
import encoding.Utf8Codec

/*
 * 此文件包含 [Buffer] API 的内部实现。
 */

val HEX_DIGITS: ByteArray =
    Utf8Codec.asUtf8ToByteArray("0123456789abcdef")

/**
 * 读取 [newlineOffset] 处换行符之前的一行 UTF-8 文本，并从缓冲区跳过该换行符。
 * 若换行符之前一个字节是回车符，则回车符不计入结果，并与换行符一并跳过。
 *
 * @param newlineOffset 换行符的索引
 */
fun Buffer.readUtf8Line(newlineOffset: Long): String {
    return when {
        // The offset check keeps a newline at index 0 from reading index -1.
        newlineOffset > 0L && this[newlineOffset - 1L] == '\r'.code.toByte() -> {
            // 换行符前是 '\r'，因此只读取到 newlineOffset - 1L，
            // 并跳过缓冲区中的 "\r\n" 两个字节
            val result = readUtf8(newlineOffset - 1L)
            skip(2L)
            result
        }
        else -> {
            // 读取到 newlineOffset，并跳过缓冲区中的 '\n' 一个字节
            val result = readUtf8(newlineOffset)
            skip(1L)
            result
        }
    }
}

/**
 * 返回此 [Buffer] 开头的字节在 [options] 的 trie 中匹配到的选项索引。
 * 如果没有选项匹配，则返回 -1；如果 [selectTruncated] 为 true 且缓冲区在匹配途中耗尽（可能被截断），则返回 -2。
 */
fun Buffer.selectFromOptions(options: Options, selectTruncated: Boolean = false): Int {
    val buffer = this
    // An empty buffer counts as exhausted, so it is ambiguous when truncation is allowed.
    var head: Segment? = buffer.head ?: return if (selectTruncated) -2 else -1
    // 用来保存当前正在被搜寻的段中的字节。
    var bytes = head.data
    var pos = head.pos
    var limit = head.limit

    // 当前在 trie 中的位置。
    var triePos = 0

    // 我们尚未找到任何选项。
    var prefixIndex = -1

    // 沿着 trie 逐字节匹配缓冲区，直到选中一个选项、确定没有选项匹配，或缓冲区在选项中途耗尽。
    navigateTrie@
    while (true) {
        // Each node starts with two ints: the node kind or size, then the option selected on
        // reaching it, or -1.
        val trieChar = options.trie[triePos++]

        val possibleSelection = options.trie[triePos++]

        if (possibleSelection != -1) {
            prefixIndex = possibleSelection
        }

        val nextStep: Int

        // This buffer is exhausted without making a selection! This is ambiguous because the buffer
        // may be truncated.
        if (head == null) break

        // A negative value is a scan node of that many bytes. A non-negative value is a select
        // node with that many candidates, followed by as many next steps.
        if (trieChar < 0) {
            // 扫描节点：必须依次匹配 -trieChar 个字节。
            val trieLimit = triePos + (trieChar * -1)
            while (true) {
                val b = bytes[pos++].toInt() and 0xff
                if (b != options.trie[triePos++]) return prefixIndex // 不匹配时返回已知的前缀匹配。
                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    // This segment is exhausted! Move on to the next one.
                    head = head!!.next
                    pos = head!!.pos
                    bytes = head.data
                    limit = head.limit
                    // Segments form a ring, so returning to buffer.head means every byte has been
                    // read.
                    if (head === buffer.head) {
                        if (!scanComplete) {
                            // We were exhausted in the middle of a chain of options. That is
                            // ambiguous because the buffer may be truncated.
                            break@navigateTrie
                        }
                        head = null // No more segments! The next trie node will exhaust.
                    }
                }
                if (scanComplete) {
                    nextStep = options.trie[triePos]
                    break
                }
            }
        } else {
            // The result is a selection among several bytes. Find the one that matches the head byte.
            val databaseByte = bytes[pos++].toInt() and 0xff
            val trieLimit = triePos + trieChar
            while (true) {
                // None of the candidate bytes matched, so this set of options has been exhausted
                // without making a selection.
                if (triePos == trieLimit) return prefixIndex
                if (databaseByte == options.trie[triePos]) {
                    // The next step sits trieChar entries after its candidate byte.
                    nextStep = options.trie[triePos + trieChar]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                // Advance to the next segment.
                head = head.next
                pos = head!!.pos
                bytes = head.data
                limit = head.limit

                // Back at the first segment: there is no more data.
                if (head === buffer.head) head = null
            }
        }

        // 非负值是选中的选项；负值是 trie 中下一个节点的位置。
        if (nextStep >= 0) return nextStep
        // Next steps are stored negated, so negating gives the trie index of the next node.
        triePos = -nextStep
    }

    // 缓冲区已耗尽但可能被截断。
    if (selectTruncated) return -2
    // This is the longest option already fully matched, or -1.
    return prefixIndex
}
