/*
 * When invoked, it resolves UserViewModel through Koin, using the activity's ViewModelStore and
 * Koin scope together with the caller's qualifier, extras and parameters.
 */
package com.pellalia.star.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pellalia.star.model.UserViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy ViewModel creation closure for activity-scoped UserViewModel.
 */
@OptIn(KoinInternalApi::class)
class UserViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner: ViewModelStoreOwner = activity
        val store = owner.viewModelStore
        // Caller-supplied extras take precedence; without a producer, the activity's default
        // extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The qualifier and parameters pass through unchanged, so the caller selects the Koin
        // definition and supplies its constructor arguments.
        return resolveViewModel(
            UserViewModel::class,
            store,
            null,
            extras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
