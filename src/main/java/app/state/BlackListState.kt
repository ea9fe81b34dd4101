/*
 * Blacklist state: the INIT object, or SUCCESS holding a list whose element type is unchecked.
 */
package app.state

/**
 * 黑名单状态
 */
sealed class BlackListState {

    data object INIT : BlackListState()
    data class SUCCESS(val blackListInfos: List<*>) : BlackListState()
}
