/*
 * Declares the registration contract the step-one presenter depends on, letting Dagger supply
 * Step1Interactor behind it.
 */
package com.weldanex.kipinschool.ui.onboard.step1.interactor

import com.weldanex.kipinschool.data.net.AuthResponse
import com.weldanex.kipinschool.ui.base.interactor.MVPInteractor
import io.reactivex.Observable

interface Step1MVPInteractor : MVPInteractor {

    fun register(email: String, fname: String, passwd1: String, gender: String, devId: String, devName: String): Observable<AuthResponse.RegisterResponse>

}
