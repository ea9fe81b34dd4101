/*
 * Base for Okio sources that wrap another source: read, timeout and close pass straight to
 * delegate, so a subclass can override just read to see bytes in transit.
 */
package encoding

import java.io.IOException
import okio.Buffer
import okio.Source
import okio.Timeout

abstract class ForwardingSource(@get:JvmName("delegate") val delegate: Source) : Source {

    fun _deprecated_delegate(): Source {
        return delegate
    }

    /**
     * Returns the delegate's count, which under Okio's contract is -1 once the source is
     * exhausted.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        return javaClass.simpleName + "(" + delegate + ")"
    }

}
