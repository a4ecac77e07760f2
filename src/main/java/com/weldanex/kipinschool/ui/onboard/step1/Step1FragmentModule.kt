/*
 * Binds the step-one registration interfaces to concrete classes for Dagger, so a request for
 * Step1MVPInteractor or the presenter interface gets the constructor-injected Step1Interactor or
 * Step1Presenter.
 */
package com.weldanex.kipinschool.ui.onboard.step1

import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1Interactor
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1Presenter
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView
import dagger.Module
import dagger.Provides

@Module
class Step1FragmentModule {

    @Provides
    internal fun provideStep1Interactor(interactor: Step1Interactor): Step1MVPInteractor =
            interactor

    /**
     * Fixes the presenter's type parameters to the view and interactor interfaces, matching the
     * generic type it is requested under.
     */
    @Provides
    internal fun provideStep1Presenter(presenter: Step1Presenter<Step1MVPView,
            Step1MVPInteractor>): Step1MVPPresenter<Step1MVPView,
            Step1MVPInteractor> = presenter
}
