package com.cysabex.socialize.commmon.yunxin

/**
 * The start-up dialogs still waiting to be shown, by key, in order.
 */
object DialogQueue {
    private val keys = LinkedHashSet<String>()

    fun add(key: String) {
        keys.add(key)
    }

    fun remove(key: String) {
        keys.remove(key)
    }

    fun finish(key: String) {
        keys.remove(key)
    }

    fun clear() {
        keys.clear()
    }
}
