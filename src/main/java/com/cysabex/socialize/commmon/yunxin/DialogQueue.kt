package com.cysabex.socialize.commmon.yunxin

/**
 * The start-up dialogs still waiting to be shown, by key, in order: each shows once the ones
 * queued before it are done (removed or finished).
 */
object DialogQueue {
    private val keys = LinkedHashMap<String, () -> Unit>()

    fun add(key: String, show: () -> Unit = {}) {
        if (keys.containsKey(key)) return
        keys[key] = show
        if (keys.size == 1) show()
    }

    fun remove(key: String) {
        val first = keys.keys.firstOrNull() == key
        keys.remove(key)
        if (first) keys.values.firstOrNull()?.invoke()
    }

    fun finish(key: String) {
        remove(key)
    }

    fun clear() {
        keys.clear()
    }
}
