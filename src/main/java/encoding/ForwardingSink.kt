/*
 * Base for Okio sinks that wrap another sink: write, flush, timeout and close all go straight to
 * delegate, so a subclass overrides only the calls it changes.
 */
package encoding

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Java callers read this through a method named delegate().
 */
abstract class ForwardingSink(@get:JvmName("delegate") val delegate: Sink) : Sink {

    fun _deprecated_delegate(): Sink {
        return delegate
    }

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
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
