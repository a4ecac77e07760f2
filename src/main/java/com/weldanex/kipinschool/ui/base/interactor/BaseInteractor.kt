package com.weldanex.kipinschool.ui.base.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper

/**
 * Hands every interactor the stored user, the API and the local database.
 */
open class BaseInteractor(
    protected val preferenceHelper: PreferenceHelper,
    protected val apiHelper: ApiHelper,
    protected val dbHelper: AppDatabase
) : MVPInteractor
