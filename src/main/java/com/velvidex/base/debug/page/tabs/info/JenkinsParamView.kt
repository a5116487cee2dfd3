/*
 * Debug-panel tab that shows the build parameters carried in BuildConfig.JENKINS_PARAMS as key and
 * value rows. initView inflates the plugin list layout, gives it a vertical LinearLayoutManager,
 * and hands an InfoAdapter the rows built by getData. getData repairs the string's encoding and
 * parses it as JSON.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog
import java.lang.ref.WeakReference
import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // If the activity has already been collected, nothing is inflated and mRootView is not
        // assigned here.
        weakActivity.get()?.let { activity ->
            val layoutInflater = LayoutInflater.from(activity)
            val rootView = layoutInflater.inflate(R.layout.debug_plugin_list, null)
            mRootView = rootView as ViewGroup
            val listView: RecyclerView? =
                mRootView?.findViewById(R.id.debug_plugin_list_layout)

            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            listView?.run {
                this.layoutManager = layoutManager
            }

            val adapter = InfoAdapter(activity)
            // The key column gets a minimum width of 110dp, converted to pixels, so values line
            // up.
            adapter.setKeyMinWidth(MScreen.dp2px(110))
            adapter.updateData(getData())

            listView?.run {
                this.adapter = adapter
            }
        }
    }

    private fun getData(): ArrayList<InfoData> {
        val jenkinsParam: String = BuildConfig.JENKINS_PARAMS
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParam")
        var jsonObject = JSONObject()
        try {
            // Reinterprets the ISO-8859-1 bytes as UTF-8. For example, the two chars Ã and ©
            // become é, while plain ASCII stays unchanged.
            val utf8StrParam =
                String(jenkinsParam.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkinsParam")
            jsonObject = JSONObject(utf8StrParam)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }
        val paramList = ArrayList<InfoData>()
        for (key in jsonObject.keys()) {
            // Non-string values appear in their string form, and every row is created with type 1.
            val value = jsonObject.optString(key)
            paramList.add(InfoData(key, value, 1))
        }
        return paramList
    }

    /**
     * Only views are built here, with no listeners or resources held, so nothing is released.
     */
    override fun release() {

    }
}
