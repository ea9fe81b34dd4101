package app.state

/**
 * The reply to buying a dress-up item, once it has arrived.
 */
sealed class BuyDressResult {
    data object Init : BuyDressResult() {
        override fun toString() = "INIT"
    }

    data class Success(val dressId: Int) : BuyDressResult() {
        override fun toString() = "SUCCESS(dressId=$dressId)"
    }
}
