/*
 * Shows the debug parameter view built in onCreate and calls its release() in onDestroy.
 */
package com.velvidex.base.debug.page

import android.app.Activity
import android.os.Bundle
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

/**
 * Launcher activity: shows the build parameters tab.
 */
class DebugActivity : Activity() {

    private lateinit var paramView: JenkinsParamView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view holds the activity only weakly; initView() must run before setContentView,
        // because mRootView starts out null.
        paramView = JenkinsParamView(WeakReference(this))
        paramView.initView()
        setContentView(paramView.mRootView)
    }

    override fun onDestroy() {
        paramView.release()
        super.onDestroy()
    }
}
