/*
 * Marker interface for the dashboard interactor, adding nothing to MVPInteractor.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.interactor

import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor

interface DashboardMVPInteractor : MVPInteractor
