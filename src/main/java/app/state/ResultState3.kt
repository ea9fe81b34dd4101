/*
 * Either Init or Success with an Int isSuccess code; toString prints INIT or SUCCESS with that
 * code.
 */
package app.state

sealed class ResultState3 {

    data object Init : ResultState3() {
        override fun toString() = "INIT"
    }

    /**
     * @param isSuccess 是否成功
     */
    data class Success(val isSuccess: Int) : ResultState3() {
        override fun toString() = "SUCCESS(isSuccess=$isSuccess)"
    }
}
