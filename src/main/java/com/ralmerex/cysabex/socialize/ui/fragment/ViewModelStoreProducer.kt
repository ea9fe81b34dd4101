/*
 * Resolves the lazy owner only when invoked, then returns that owner's ViewModelStore as a
 * function object.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
