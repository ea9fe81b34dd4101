/*
 * Timeout that forwards every query and setting to a replaceable delegate, so a wrapper can keep
 * one Timeout object while the real one behind it is swapped.
 */
package encoding

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout

open class ForwardingTimeout(@JvmField var delegate: Timeout) : Timeout() {

    fun getDelegate(): Timeout {
        return this.delegate
    }

    /**
     * Returns this so the swap can be chained; later calls reach the new delegate, and the old one
     * keeps whatever settings it had.
     */
    fun setDelegate(delegate: Timeout): ForwardingTimeout {
        this.delegate = delegate
        return this
    }

    /**
     * Returns the delegate's result, not this, so chained calls continue on the delegate.
     */
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeout, unit)
    }

    override fun clearTimeout(): Timeout {
        return delegate.clearTimeout()
    }

    override fun timeoutNanos(): Long {
        return delegate.timeoutNanos()
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    override fun deadlineNanoTime(): Long {
        return delegate.deadlineNanoTime()
    }

    @Throws(InterruptedIOException::class)
    override fun throwIfReached() {
        delegate.throwIfReached()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun clearDeadline(): Timeout {
        return delegate.clearDeadline()
    }
}
