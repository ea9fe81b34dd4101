/*
 * Generic result state whose SUCCESS carries an Int named isSuccess, not a Boolean.
 */
package app.state

// 该类型对所有的响应以及UI状态进行封装
sealed class ResultState {
    data object INIT : ResultState()
    data class SUCCESS(val isSuccess: Int) : ResultState()
}
