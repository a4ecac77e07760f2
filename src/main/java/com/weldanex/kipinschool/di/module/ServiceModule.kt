package com.weldanex.kipinschool.di.module

import dagger.Module

/**
 * FetchService's bindings: the same as the app's.
 */
@Module
class ServiceModule : AppModule()
