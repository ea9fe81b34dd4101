/*
 * Either Init or Success wrapping one UpdateInfo; toString prints INIT or SUCCESS with that info.
 */
package app.state

import com.pellalia.library.model.UpdateInfo

sealed class UpdateCheckState {

    data object Init : UpdateCheckState() {
        override fun toString() = "INIT"
    }

    data class Success(val updateInfo: UpdateInfo) : UpdateCheckState() {
        override fun toString() = "SUCCESS(updateInfo=$updateInfo)"
    }
}
