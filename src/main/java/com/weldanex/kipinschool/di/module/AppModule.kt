/*
 * Supplies the app-wide bindings: the context, the preference name and helper, the API key and
 * helper, the Room database, and the RxJava helpers. The class is open so that ServiceModule can
 * reuse every provider unchanged. Interface bindings return the injected concrete class. The
 * context, the helpers and the database are singletons per component, while the scheduler provider
 * and the CompositeDisposable are unscoped.
 */
package com.weldanex.kipinschool.di.module

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.weldanex.kipinschool.data.db.AppDatabase
import com.weldanex.kipinschool.data.net.ApiHelper
import com.weldanex.kipinschool.data.net.AppApiHelper
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.data.pref.PreferenceHelper
import com.weldanex.kipinschool.di.ApiKeyInfo
import com.weldanex.kipinschool.di.PreferenceInfo
import com.weldanex.kipinschool.utils.AppConstants
import com.weldanex.kipinschool.utils.SchedulerProvider
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Singleton

@Module
open class AppModule {

    /**
     * The Application itself serves as the Context, so what receives it is not tied to any one
     * screen.
     */
    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context = application

    /**
     * The qualifier keeps this String apart from the API key, which is also an injected String.
     */
    @Provides
    @PreferenceInfo
    internal fun providePreferenceInfo(): String = AppConstants.PREF_NAME

    /**
     * The interface is bound to the concrete class, which Dagger builds through its own injected
     * constructor.
     */
    @Provides
    @Singleton
    internal fun providePrefHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper = appPreferenceHelper

    /**
     * Sent with every API request as the SCH-API-KEY header.
     */
    @Provides
    @ApiKeyInfo
    internal fun provideApiKey(): String = "kipinschool-api-key"

    @Provides
    @Singleton
    internal fun provideApiHelper(appApiHelper: AppApiHelper): ApiHelper = appApiHelper

    /**
     * The interactors query on the calling thread, so main-thread queries are allowed.
     */
    @Provides
    @Singleton
    internal fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppConstants.APP_DB_NAME)
            .allowMainThreadQueries()
            .build()

    /**
     * Unscoped, so every presenter or service gets its own instance.
     */
    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider = SchedulerProvider()

    /**
     * Unscoped, so when one owner disposes its instance in onDetach or onDestroy, other owners'
     * subscriptions keep running.
     */
    @Provides
    internal fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
}
