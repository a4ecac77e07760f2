/*
 * Wires the online fragment's dependencies for Dagger by binding the concrete interactor and
 * presenter to their interface types. Injection points can then ask for OnlineMVPInteractor or
 * OnlineMVPPresenter without naming the classes that implement them.
 */
package com.weldanex.kipinschool.ui.fragments.online

import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlineMVPPresenter
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlinePresenter
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView

import dagger.Module
import dagger.Provides

@Module
class OnlineFragmentModule {
    /**
     * Hands back the constructor-injected OnlineInteractor under its interface type, so anything
     * asking for OnlineMVPInteractor receives this implementation.
     */
    @Provides
    internal fun provideOnlineInteractor(interactor: OnlineInteractor): OnlineMVPInteractor {
        return interactor
    }

    /**
     * The presenter is bound with the same view and interactor type arguments that the fragment
     * requests, so the generic types must match exactly for Dagger to resolve it.
     */
    @Provides
    internal fun provideOnlinePresenter(presenter: OnlinePresenter<OnlineMVPView, OnlineMVPInteractor>)
            : OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor> {
        return presenter
    }


}
