/*
 * An Android service that injects itself in onCreate from a ServiceComponent it builds on the
 * spot. That gives it the database, the API helper, a disposable container and a scheduler
 * provider. onBind returns null, so the service does not support binding. onDestroy disposes
 * whatever subscriptions were collected.
 */
package com.weldanex.kipinschool.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.di.component.DaggerServiceComponent
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FetchService : Service() {

    @Inject
    lateinit var dbHelper: AppDatabase

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun onCreate() {
        super.onCreate()
        // Must run before any lateinit field is read; reading one earlier throws.
        DaggerServiceComponent.builder().application(application).build().inject(this)
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
