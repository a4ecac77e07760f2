/*
 * Dashboard interactor with no behaviour of its own: it passes the injected preference, API and
 * database helpers to BaseInteractor and implements DashboardMVPInteractor for injection.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import javax.inject.Inject

class DashboardInteractor @Inject constructor(
    preferenceHelper: PreferenceHelper,
    apiHelper: ApiHelper,
    dbHelper: AppDatabase
) : BaseInteractor(
    preferenceHelper = preferenceHelper,
    apiHelper = apiHelper,
    dbHelper = dbHelper
), DashboardMVPInteractor
