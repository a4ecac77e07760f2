/*
 * Application subclass that sets up process-wide services at startup and exposes the running
 * instance and a download client through its companion object. The init block stores the instance
 * when the object is constructed, before onCreate runs, so the fetch getter can read
 * instance.applicationContext. onCreate first builds the Dagger component and injects this object,
 * which fills the dispatching injector that activityInjector hands to activities. It then installs
 * the font-replacing ViewPump interceptor, turns on body-level network logging and initialises the
 * PDF library.
 */
package com.weldanex.kipinschool

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.interceptors.HttpLoggingInterceptor
import com.epapyrus.plugpdf.core.PlugPDF
import com.epapyrus.plugpdf.core.PlugPDFException
import com.weldanex.kipinschool.di.component.DaggerAppComponent
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.FetchLogger
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import javax.inject.Inject
import okhttp3.OkHttpClient

@Suppress("HasPlatformType")
class BaseApp : Application(), HasActivityInjector {

    companion object {

        lateinit var instance: BaseApp

        private var fetchInstance: Fetch? = null
        /**
         * Each read builds a fresh configuration (two concurrent downloads, an OkHttp downloader,
         * logging on), passes it to Fetch.getInstance, stores the result in fetchInstance and
         * returns it as non-null.
         */
        val fetch: Fetch
            get() {
                val fetchConfiguration =
                    FetchConfiguration.Builder(instance.applicationContext)
                        .setDownloadConcurrentLimit(2)
                        .setHttpDownloader(OkHttpDownloader(OkHttpClient.Builder().build())) //Optional
                        .setLogger(FetchLogger()) //Optional
                        .enableLogging(true)
                        .build()

                fetchInstance = Fetch.getInstance(fetchConfiguration)
                return fetchInstance!!
            }
    }

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs right after super.onCreate so activityDispatchingAndroidInjector is set
        // before any activity asks activityInjector for it; being lateinit, it throws if read
        // before this point.
        DaggerAppComponent.builder().application(this)
            .build().inject(this)

        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Nunito-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BODY)
        // Any failure in PDF setup, including the license-specific exceptions below, is only
        // logged and startup continues; the specific catches must stay ahead of the generic
        // Exception catch or they could never be reached.
        try {
            PlugPDF.init(
                applicationContext,
                "YOUR_PLUGPDF_LICENSE_KEY"
            )
            PlugPDF.deployAssetFontResource(applicationContext)
            PlugPDF.enableUncaughtExceptionHandler()
            PlugPDF.setUpdateCheckEnabled(false)
            // RGB_565 stores 16 bits per pixel with no alpha channel.
            PlugPDF.setBitmapConfig(Bitmap.Config.RGB_565)
        } catch (e: PlugPDFException.LicenseWrongProductVersion) {
            Log.d("LicenseEx", "LicenseWrongProductVersion")
        } catch (e: PlugPDFException.LicenseTrialTimeOut) {
            Log.d("LicenseEx", "LicenseTrialTimeOut")
        } catch (e: PlugPDFException.LicenseUnusableOS) {
            Log.d("LicenseEx", "LicenseUnusableOS")
        } catch (e: PlugPDFException.LicenseMismatchAppID) {
            Log.d("LicenseEx", "LicenseMismatchAppID")
        } catch (e: PlugPDFException.InvalidLicense) {
            Log.d("LicenseEx", "Invalid License")
        } catch (e: Exception) {
            Log.d("Exception", e.message ?: "Unknown Error!")
        }
    }
}
