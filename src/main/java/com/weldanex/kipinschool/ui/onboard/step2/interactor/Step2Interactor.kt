/*
 * Supplies the data side of the login step. login wraps the entered email, password and device id
 * in an AuthRequest.Login for apiHelper. saveUser stores the returned user in the preferences that
 * StepForm reads on its next start.
 */
package com.weldanex.kipinschool.ui.onboard.step2.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.net.AuthRequest
import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class Step2Interactor @Inject internal constructor(
        preferenceHelper: PreferenceHelper,
        apiHelper: ApiHelper,
        dbHelper: AppDatabase
) : BaseInteractor(preferenceHelper, apiHelper, dbHelper),
        Step2MVPInteractor {

    override fun login(email: String, password: String, devId: String): Observable<AuthResponse.LoginResponse> {
        return apiHelper.login(AuthRequest.Login(email, password, devId))
    }

    override fun saveUser(user: AuthResponse.LoginResponse) {
        // Each response field goes under its own key, for example tlahir under KEY_DOB and hp
        // under KEY_PHONE; the token written here decides whether StepForm skips straight to Home.
        preferenceHelper.setUser(mapOf(
                AppPreferenceHelper.KEY_TOKEN to user.token,
                AppPreferenceHelper.KEY_EMAIL to user.email,
                AppPreferenceHelper.KEY_FULLNAME to user.fullname,
                AppPreferenceHelper.KEY_DOB to user.tlahir,
                AppPreferenceHelper.KEY_PHONE to user.hp))
    }
}
