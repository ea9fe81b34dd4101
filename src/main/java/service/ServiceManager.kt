package service

import com.zlw.main.recorderlib.RecordManager

/**
 * Stops, when the app ends, what it started for the whole process: the recorder.
 */
class ServiceManager private constructor() {

    fun stop() {
        RecordManager.getInstance().stop()
    }

    companion object {
        private val instance = ServiceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
