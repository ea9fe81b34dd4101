/*
 * Cover UI state: INIT until a response arrives, then SUCCESS carrying the cover as a String.
 */
package app.state

// 该类型对所有的响应以及UI状态进行封装
sealed class CoverState {
    data object INIT : CoverState()
    data class SUCCESS(val cover: String) : CoverState()
}
