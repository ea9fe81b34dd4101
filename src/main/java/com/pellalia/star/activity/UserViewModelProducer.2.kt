/*
 * Returns the activity's UserViewModel on each call, resolved by Koin against the activity's
 * ViewModelStore, Koin scope, optional qualifier and parameters.
 */
package com.pellalia.star.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.pellalia.star.model.UserViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> UserViewModel {
    override fun invoke(): UserViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the producer win when one is given; otherwise the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            UserViewModel::class, viewModelStore, null, extras, qualifier, activity.getKoinScope(), parameters
        )
    }
}
