/*
 * Declares Koin modules that provide one shared RepositoryPremium and a new ViewModelPremium for
 * each injection.
 */
package com.example.magnifyingglass.subscription

import org.koin.dsl.module

val allModules = module {
    single {
        RepositoryPremium(get())
    }

}

val viewModelModule = module {
    factory {
        ViewModelPremium(get(), get())
    }

}
