/*
 * Wallet info state: INIT, or SUCCESS holding a non-null WalletInfo, printed through its own
 * toString.
 */
package app.state

import com.pellalia.library.model.WalletInfo

sealed class WalletInfoState {
    data object Init : WalletInfoState() {
        override fun toString() = "INIT"
    }

    data class Success(val walletInfo: WalletInfo): WalletInfoState() {
        override fun toString() = "SUCCESS(walletInfo=$walletInfo)"
    }

}
