/*
 * Dagger module that binds the step 2 interfaces to concrete classes for the Step2 fragment's
 * injector. It maps Step2MVPInteractor to Step2Interactor and the presenter interface to
 * Step2Presenter, so Step2's injected presenter field resolves to Step2Presenter.
 */
package com.weldanex.kipinschool.ui.onboard.step2

import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2Interactor
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2Presenter
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView
import dagger.Module
import dagger.Provides

@Module
class Step2FragmentModule {
    @Provides
    internal fun provideStep2Interactor(interactor: Step2Interactor): Step2MVPInteractor {
        return interactor
    }

    @Provides
    internal fun provideStep2Presenter(
        presenter: Step2Presenter<Step2MVPView, Step2MVPInteractor>
    ): Step2MVPPresenter<Step2MVPView, Step2MVPInteractor> {
        return presenter
    }
}
