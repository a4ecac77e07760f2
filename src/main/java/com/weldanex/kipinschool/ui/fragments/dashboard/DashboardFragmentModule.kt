/*
 * Dagger module that binds the dashboard's concrete interactor and presenter to their interfaces,
 * so injection sites can ask for DashboardMVPInteractor and DashboardMVPPresenter.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard

import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardInteractor
import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor
import com.weldanex.kipinschool.ui.fragments.dashboard.presenter.DashboardMVPPresenter
import com.weldanex.kipinschool.ui.fragments.dashboard.presenter.DashboardPresenter
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardMVPView
import dagger.Module
import dagger.Provides

@Module
class DashboardFragmentModule {

    @Provides
    internal fun provideDashboardInteractor(interactor: DashboardInteractor):
            DashboardMVPInteractor = interactor


    /**
     * Both type arguments are fixed here, so only this exact parameterisation of the presenter can
     * be injected.
     */
    @Provides
    internal fun provideDashboardPresenter(
        presenter: DashboardPresenter<DashboardMVPView, DashboardMVPInteractor>
    ): DashboardMVPPresenter<DashboardMVPView, DashboardMVPInteractor> = presenter
}
