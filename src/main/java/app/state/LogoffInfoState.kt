/*
 * Logoff info state: INIT with no payload, then SUCCESS with a Boolean outcome.
 */
package app.state

sealed class LogoffInfoState {

    data object INIT: LogoffInfoState(){
        override fun toString(): String {
            return "INIT"
        }
    }

    data class SUCCESS(val isSuccess: Boolean) : LogoffInfoState()
}
