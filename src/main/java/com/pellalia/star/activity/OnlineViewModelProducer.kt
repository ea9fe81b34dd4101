/*
 * Returns the activity's OnlineViewModel on each call, resolved by Koin through the activity's
 * ViewModelStore and Koin scope. Because the class is itself a function type, an instance can be
 * passed wherever a () -> OnlineViewModel provider is expected.
 */
package com.pellalia.star.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.pellalia.star.model.OnlineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OnlineViewModel] of [activity] through Koin, using the given
 * creation extras or the activity's default ones.
 */
@OptIn(KoinInternalApi::class)
class OnlineViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> OnlineViewModel {
    override fun invoke(): OnlineViewModel {
        val viewModelStore = activity.viewModelStore
        // A supplied extras producer is called on every invoke; the activity's default extras are
        // used only when no producer was given.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The view-model key argument is passed as null.
        return resolveViewModel(
            OnlineViewModel::class, viewModelStore, null, extras, qualifier, activity.getKoinScope(), parameters
        )
    }
}
