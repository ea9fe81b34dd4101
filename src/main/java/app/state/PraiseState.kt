package app.state

sealed class PraiseState {

    data object Init : PraiseState() {
        /**
         * Replaces the data object's generated text "Init" with upper-case INIT.
         */
        override fun toString() = "INIT"
    }

    data class Success(val praiseInfos: List<PraisePub>) : PraiseState() {
        override fun toString() = "SUCCESS(praiseInfos=$praiseInfos)"
    }

}
