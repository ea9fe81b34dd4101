/*
 * Start state with only INIT, so a when over it has one branch.
 */
package app.state

// 该类型对所有的响应以及UI状态进行封装
sealed class StartState {
    data object INIT : StartState()
}
