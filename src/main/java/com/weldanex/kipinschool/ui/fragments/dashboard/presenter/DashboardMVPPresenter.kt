/*
 * Dashboard presenter contract; it adds no members to MVPPresenter but limits the view and
 * interactor types to the dashboard's own.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.presenter

import com.weldanex.kipinschool.ui.base.presenter.MVPPresenter
import com.weldanex.kipinschool.ui.fragments.dashboard.interactor.DashboardMVPInteractor
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardMVPView

interface DashboardMVPPresenter<V : DashboardMVPView, I : DashboardMVPInteractor> : MVPPresenter<V, I>
