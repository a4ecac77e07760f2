/*
 * Component that FetchService builds for itself. Its builder requires the Application, and
 * ServiceModule supplies the app module's bindings, so the service gets its dependencies without
 * going through the app component.
 */
package com.weldanex.kipinschool.di.component

import android.app.Application
import com.weldanex.kipinschool.di.module.ServiceModule
import com.weldanex.kipinschool.services.FetchService
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(ServiceModule::class)])
interface ServiceComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ServiceComponent
    }

    fun inject(service: FetchService)
}
