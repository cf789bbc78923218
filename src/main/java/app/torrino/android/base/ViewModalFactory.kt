/*
 * Builds view models for a ViewModelProvider from the single BaseRepository the factory is
 * constructed with. create walks a fixed list of view model classes and stops at the first one the
 * requested class is assignable from. It then casts the held repository to the type that view
 * model's constructor takes and builds it. A factory instance therefore suits only the view models
 * whose repository type the held object has: any other match fails the cast with
 * ClassCastException, and a class matching no entry throws IllegalArgumentException.
 */
package app.torrino.android.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.torrino.android.repository.CategoryRepository
import app.torrino.android.repository.CustomPageRepository
import app.torrino.android.repository.CustomSearchRepository
import app.torrino.android.repository.DetailsRepository
import app.torrino.android.repository.ForgotPasswordRepository
import app.torrino.android.repository.HomeRepository
import app.torrino.android.repository.LoginRepository
import app.torrino.android.repository.MenuRepository
import app.torrino.android.repository.MyAppsRepository
import app.torrino.android.repository.PageListRepository
import app.torrino.android.repository.PageSearchRepository
import app.torrino.android.repository.PostListRepository
import app.torrino.android.repository.ProfileRepository
import app.torrino.android.repository.SettingsRepository
import app.torrino.android.repository.SplashRepository
import app.torrino.android.repository.WebviewRepository
import app.torrino.android.ui.viewmodel.CategoryViewModel
import app.torrino.android.ui.viewmodel.CustomPageViewModel
import app.torrino.android.ui.viewmodel.CustomSearchViewModel
import app.torrino.android.ui.viewmodel.DetailsViewModel
import app.torrino.android.ui.viewmodel.ForgotPasswordViewModel
import app.torrino.android.ui.viewmodel.HomeViewModel
import app.torrino.android.ui.viewmodel.LoginViewModel
import app.torrino.android.ui.viewmodel.MenuViewModel
import app.torrino.android.ui.viewmodel.MyAppsViewModel
import app.torrino.android.ui.viewmodel.PageListViewModel
import app.torrino.android.ui.viewmodel.PageSearchViewModel
import app.torrino.android.ui.viewmodel.PostsListViewModel
import app.torrino.android.ui.viewmodel.ProfileViewModel
import app.torrino.android.ui.viewmodel.SettingsViewModel
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.ui.viewmodel.WebViewModel

/**
 * Makes a fragment's view model from the repository the fragment supplies; each view model class
 * takes its own repository type.
 */
class ViewModalFactory(private val repository: BaseRepository) : ViewModelProvider.Factory {

    /**
     * The final cast to T is unchecked because T is erased at run time; the suppression only
     * silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and the first true branch wins, so order matters for broad requests: asking for
        // ViewModel itself matches SplashViewModel here and needs a SplashRepository.
        return when {
            // The cast applies to the held repository, not a new one: a factory built with a
            // repository that is not a SplashRepository throws ClassCastException when asked for
            // SplashViewModel.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(repository as SplashRepository)
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(repository as LoginRepository)
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(repository as HomeRepository)
            modelClass.isAssignableFrom(MenuViewModel::class.java) -> MenuViewModel(repository as MenuRepository)
            modelClass.isAssignableFrom(MyAppsViewModel::class.java) -> MyAppsViewModel(repository as MyAppsRepository)
            modelClass.isAssignableFrom(PageListViewModel::class.java) -> PageListViewModel(repository as PageListRepository)
            modelClass.isAssignableFrom(PageSearchViewModel::class.java) -> PageSearchViewModel(repository as PageSearchRepository)
            // PostsListViewModel takes a PostListRepository; the names differ by one letter, so
            // match them as written when adding entries.
            modelClass.isAssignableFrom(PostsListViewModel::class.java) -> PostsListViewModel(repository as PostListRepository)
            modelClass.isAssignableFrom(CategoryViewModel::class.java) -> CategoryViewModel(repository as CategoryRepository)
            modelClass.isAssignableFrom(CustomPageViewModel::class.java) -> CustomPageViewModel(repository as CustomPageRepository)
            modelClass.isAssignableFrom(CustomSearchViewModel::class.java) -> CustomSearchViewModel(repository as CustomSearchRepository)
            modelClass.isAssignableFrom(DetailsViewModel::class.java) -> DetailsViewModel(repository as DetailsRepository)
            modelClass.isAssignableFrom(WebViewModel::class.java) -> WebViewModel(repository as WebviewRepository)
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(repository as ProfileRepository)
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(repository as SettingsRepository)
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel(repository as ForgotPasswordRepository)
            else -> throw IllegalArgumentException("No view model for ${modelClass.name}")
        } as T
    }
}
