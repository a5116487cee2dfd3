package com.velvidex.base.business.base

import android.app.Application
import android.content.Context
import com.velvidex.base.business.info.IAppInfo

/**
 * Application base: keeps the application context and the app info that the app hands in.
 */
abstract class BaseApp : Application() {

    abstract fun createAppInfo(): IAppInfo

    override fun onCreate() {
        super.onCreate()
        context = this
        appInfo = createAppInfo()
    }

    companion object {
        lateinit var context: Context
            private set
        private lateinit var appInfo: IAppInfo

        fun getAppInfo(): IAppInfo {
            return appInfo
        }

        fun isDebug(): Boolean {
            return appInfo.isDebug()
        }
    }
}
