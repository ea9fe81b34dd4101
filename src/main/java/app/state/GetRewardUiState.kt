package app.state

/**
 * The points a claimed task reward gave, once the claim has gone through.
 */
sealed class GetRewardUiState {
    data object Init : GetRewardUiState() {
        override fun toString() = "INIT"
    }

    data class Success(val amount: Int) : GetRewardUiState() {
        override fun toString() = "SUCCESS(amount=$amount)"
    }
}
