package com.weldanex.kipinschool.di

import javax.inject.Qualifier

/**
 * Marks the String that names the preferences file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
