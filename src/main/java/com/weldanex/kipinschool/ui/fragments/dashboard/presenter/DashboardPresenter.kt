/*
 * Dashboard presenter with no logic of its own: each constructor argument goes straight to
 * BasePresenter, which holds the interactor, scheduler provider and disposable container. Dagger
 * builds it through the injectable internal constructor, and DashboardFragmentModule exposes it as
 * DashboardMVPPresenter.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.presenter

import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DashboardPresenter<V : DashboardMVPView, I : DashboardMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
    ): BasePresenter<V, I>(
    interactor = interactor,
    schedulerProvider = schedulerProvider,
    compositeDisposable = compositeDisposable
), DashboardMVPPresenter<V, I>
