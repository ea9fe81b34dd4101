/*
 * Init has no data; Success holds a List<Any>, so its elements carry no static type for readers to
 * rely on.
 */
package app.state

sealed class UserDynamicListResult {
    data object Init : UserDynamicListResult() {
        override fun toString(): String = "INIT"
    }

    data class Success(val userDynamics: List<Any>) : UserDynamicListResult() {
        override fun toString(): String = "SUCCESS(userDynamics=$userDynamics)"
    }
}
