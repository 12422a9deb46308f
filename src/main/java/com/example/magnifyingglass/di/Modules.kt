/*
 * Koin wiring for the app's shared objects. Entries declared with single are created once and
 * shared; entries declared with viewModel are created per ViewModel owner. Resolving the
 * Application-dependent entries needs an Application already registered with Koin.
 */
package com.example.magnifyingglass.di

import android.app.Application
import com.example.magnifyingglass.ads.SplashInterstitialAdNew
import com.example.magnifyingglass.remote.RemoteRepo
import com.example.magnifyingglass.remote.RemoteViewModel
import com.example.magnifyingglass.subscription.RepositoryPremium
import com.example.magnifyingglass.subscription.ViewModelPremium
import com.example.magnifyingglass.views.activities.livemagnifier.viewmodel.ToolsViewModel
import com.example.magnifyingglass.views.activities.savedimages.viewmodel.GalleryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val module = module {
    single { SplashInterstitialAdNew() }
    single { RemoteRepo() }
    single { RepositoryPremium(get<Application>()) }
    viewModel { ToolsViewModel() }
    viewModel { GalleryViewModel() }
    viewModel { RemoteViewModel(get()) }
    // ViewModelPremium receives the same RepositoryPremium singleton declared above, so state held
    // by that repository is shared across every instance.
    viewModel {
        val application = get<Application>()
        val premiumRepo = get<RepositoryPremium>()
        ViewModelPremium(application, premiumRepo)
    }

}
