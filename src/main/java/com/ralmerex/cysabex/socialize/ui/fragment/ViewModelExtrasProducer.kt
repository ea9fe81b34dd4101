/*
 * Supplies ViewModel CreationExtras as a callable object usable wherever a () -> CreationExtras
 * producer is expected.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Prefer the supplied extras, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no producer was passed; owners lacking default
        // factories fall through.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
