package com.pellalia.library.util

import java.util.concurrent.Executors

/**
 * Runs tasks on a shared pool of worker threads.
 */
class ThreadPoolUtil {

    companion object {
        private val pool = Executors.newCachedThreadPool()

        fun execute(task: Runnable) {
            pool.execute(task)
        }
    }
}
