/*
 * Reads an HTTP header block into OkHttp Headers, stopping at the first empty line.
 */
package http.headers

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(private val source: BufferedSource) {

    /**
     * One byte budget is shared by all lines; readUtf8LineStrict throws if it is exceeded.
     */
    private var headerLimit: Long = 1024 * 256

    fun readHeaders(): Headers {
        return Headers.Builder().apply {
            while (true) {
                val line = readLine()
                if (line.isEmpty()) {
                    break
                }
                add(line)
            }
        }.build()
    }

    fun readLine(): String {
        return source.readUtf8LineStrict(headerLimit).apply {
            headerLimit -= length
        }
    }
}
