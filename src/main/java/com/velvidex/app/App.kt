package com.velvidex.app

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.info.IAppInfo

/**
 * The manifest's application: hands this app's identity to the base.
 */
class App : BaseApp() {

    override fun createAppInfo(): IAppInfo {
        return AppInfoImpl()
    }
}
