/*
 * Registers the app's repositories and view models with Koin and gathers both modules into one
 * list for startup, where each view model's constructor argument is resolved from the repository
 * module.
 */
package com.pellalia.star.bridge

import com.pellalia.library.respository.ExpandRepository
import com.pellalia.star.model.DynamicViewModel
import com.pellalia.star.model.HomeViewModel
import com.pellalia.star.model.LoginViewModel
import com.pellalia.star.model.MessageViewModel
import com.pellalia.star.model.MineViewModel
import com.pellalia.star.model.OnlineViewModel
import com.pellalia.star.model.ProductViewModel
import com.pellalia.star.model.UserViewModel
import com.pellalia.star.model.WalletViewModel
import com.pellalia.star.respository.DynamicRepository
import com.pellalia.star.respository.HomeRepository
import com.pellalia.star.respository.LoginRepository
import com.pellalia.star.respository.MessageRepository
import com.pellalia.star.respository.MineRepository
import com.pellalia.star.respository.OnlineRepository
import com.pellalia.star.respository.ProductRepository
import com.pellalia.star.respository.UserRepository
import com.pellalia.star.respository.WalletRepository
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and the same instance is returned afterwards, so
 * every view model asking for a given repository type shares one object.
 */
val repoModule = module {
    single { LoginRepository() }
    single { HomeRepository() }
    single { OnlineRepository() }
    single { DynamicRepository() }
    single { MessageRepository() }
    single { MineRepository() }
    single { UserRepository() }
    single { WalletRepository() }
    single { ProductRepository() }
    single { ExpandRepository() }
}

/**
 * Factory builds a fresh view model on every resolution; get() resolves the constructor argument
 * by type, so repoModule must be loaded too or resolution fails at runtime.
 */
val viewModelModule = module {
    factory { LoginViewModel(get()) }
    factory { HomeViewModel(get()) }
    factory { OnlineViewModel(get()) }
    factory { DynamicViewModel(get()) }
    factory { MessageViewModel(get()) }
    factory { MineViewModel(get()) }
    factory { UserViewModel(get()) }
    factory { WalletViewModel(get()) }
    factory { ProductViewModel(get()) }
}

// Declared after both modules so that they are initialized before the list is built
val modules = listOf(viewModelModule, repoModule)
