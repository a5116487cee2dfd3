/*
 * Runs under Robolectric, which creates the manifest's App so BaseApp holds an AppInfoImpl, and
 * checks that app info against stored values, channel meta-data and device settings. Helpers write
 * into the same preferences file MStore reads and the meta-data ChannelUtils reads; the last test
 * reads the launcher activity's rows.
 */
package com.velvidex.app

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppInfoImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks BaseApp afresh.
     */
    private val info get() = BaseApp.getAppInfo()

    /**
     * Mode 0 is private, matching MStore's file; value types not listed are skipped, and commit()
     * finishes the write before the next read.
     */
    private fun store(key: String, value: Any) {
        val editor = app.getSharedPreferences("MStore", 0).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.commit()
    }

    /**
     * ChannelUtils reads this meta-data afresh on each call.
     */
    private fun channel(name: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", name)
    }

    @Test
    fun startRegistersAppInfo() {
        assertTrue(info is AppInfoImpl)
        assertEquals("fylc", info.product())
    }

    /**
     * Each Robolectric test starts with an empty store, so the first reads give the defaults.
     */
    @Test
    fun storedVersionWinsOverDefault() {
        assertEquals("1.1.2", info.appVersion())
        assertEquals(1120, info.appVersionCode())
        store("key_debug_app_version_name", "9.9.9")
        store("key_debug_app_version_code", 999)
        assertEquals("9.9.9", info.appVersion())
        assertEquals(999, info.appVersionCode())
    }

    /**
     * Expected config by channel: one channel adds links and an entry flag, another keeps empty
     * links, and the "default" channel leaves only the skip-callback flag.
     */
    @Test
    fun shellConfigFollowsChannelAndLock() {
        channel("oppo")
        var shell = info.getAppShellConfig()
        assertEquals("https://privacy.example/app/privacy/fylc/fylc-oppo-a-privacy.html", shell.getString("custom_privacy"))
        assertEquals("https://privacy.example/app/privacy/fylc/fylc-oppo-a-agreement.html", shell.getString("custom_agreement"))
        assertTrue(shell.getBoolean("OPPO_ENTER_A"))
        assertTrue(shell.getBoolean("IS_NEED_SKIP_CALLBACK_G5"))
        assertFalse(shell.has("FORCE_USE_GAME_BG"))
        // FORCE_USE_GAME_BG is absent until lock one is stored, then reads false.
        store("key_lock_one", true)
        assertFalse(info.getAppShellConfig().getBoolean("FORCE_USE_GAME_BG"))

        channel("huawei")
        shell = info.getAppShellConfig()
        assertEquals("", shell.getString("custom_privacy"))
        assertEquals("", shell.getString("custom_agreement"))
        assertTrue(shell.getBoolean("IS_NEED_SKIP_CALLBACK_G5"))

        channel("default")
        shell = info.getAppShellConfig()
        assertEquals(listOf("IS_NEED_SKIP_CALLBACK_G5"), shell.keys().asSequence().toList())
    }

    @Test
    fun deviceIds() {
        // androidId() echoes this value; the other id is checked only as non-empty and equal to
        // deviceId().
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", info.androidId())
        assertTrue(info.oaid().isNotEmpty())
        assertEquals(info.oaid(), info.deviceId())
    }

    @Test
    fun loginAndLockFollowStore() {
        assertFalse(info.isLogin())
        assertFalse(info.isLock())
        store("key_user_is_login", true)
        // Lock two alone sets isLock(); either lock counts.
        store("key_lock_two", true)
        assertTrue(info.isLogin())
        assertFalse(info.isLockOne())
        assertTrue(info.isLockTwo())
        assertTrue(info.isLock())
    }

    @Test
    fun storedCustomerIdWinsUnlessBlank() {
        store("key_group_data", """{"customerId":"kf42"}""")
        assertEquals("kf42", info.keFuId())
        // A whitespace-only id counts as blank, giving the placeholder.
        store("key_group_data", """{"customerId":"  "}""")
        assertEquals("YOUR_KEFU_ID", info.keFuId())
    }

    @Test
    fun guestButtonHiddenForThisBuild() {
        assertFalse(info.showGuestLoginButton())
    }

    @Test
    fun jsParamsCarryIdentityAndChannel() {
        channel("vivo")
        val params = info.getJsPrams()
        assertEquals("fylc", params.getString("product"))
        assertEquals("1672", params.getString("appId"))
        assertEquals(1120, params.getInt("appVersionCode"))
        assertEquals("vivo", params.getString("channel"))
    }

    /**
     * The 1000dp height lets the RecyclerView lay out all rows, since childCount counts only
     * laid-out rows.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun launcherShowsBuildParameters() {
        // Takes the manifest's launcher, so the test follows whatever activity the manifest names.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() creates, starts, resumes and shows the activity, so the list is laid out.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Keyed by key text, so duplicate keys would collapse and lower the count.
        val rows = (0 until list.childCount).associate {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.debug_info_key)!!.text.toString() to
                row.findViewById<TextView>(R.id.debug_info_value)!!.text.toString()
        }
        rows.forEach { (key, value) -> println("$key: $value") }
        assertEquals(14, rows.size)
        assertEquals("g5-fuyunlaicai", rows["BRANCH"])
        assertEquals("1120", rows["version_code"])
    }
}
