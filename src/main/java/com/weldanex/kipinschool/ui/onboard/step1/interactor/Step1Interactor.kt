/*
 * Performs the step-one registration call by packing the user's details into a register request
 * and passing it to the API helper inherited from BaseInteractor.
 */
package com.weldanex.kipinschool.ui.onboard.step1.interactor

import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.net.AuthRequest
import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.ui.base.interactor.BaseInteractor
import io.reactivex.Observable
import javax.inject.Inject

class Step1Interactor @Inject internal constructor(
        preferenceHelper: PreferenceHelper,
        apiHelper: ApiHelper,
        dbHelper: AppDatabase
) : BaseInteractor(preferenceHelper, apiHelper, dbHelper),
        Step1MVPInteractor {

    /**
     * Argument order must match AuthRequest.Register's constructor, because every field is a
     * String and a swap would still compile.
     */
    override fun register(email: String, fname: String, passwd1: String, gender: String, devId: String, devName: String): Observable<AuthResponse.RegisterResponse> {
        return apiHelper.register(AuthRequest.Register(email, fname, passwd1, gender, devId, devName))
    }
}
