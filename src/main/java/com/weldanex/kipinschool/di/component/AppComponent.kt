/*
 * Root component of the application, built once and used to inject BaseApp. Its builder takes the
 * Application as a bound instance. It combines the support injection module, the app-wide
 * providers and the activity bindings, and its singleton scope gives one instance of each
 * singleton provider.
 */
package com.weldanex.kipinschool.di.component

import android.app.Application
import com.weldanex.kipinschool.BaseApp
import com.weldanex.kipinschool.di.builder.ActivityBuilder
import com.weldanex.kipinschool.di.module.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidSupportInjectionModule::class), (AppModule::class), (ActivityBuilder::class)])
interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: BaseApp)
}
