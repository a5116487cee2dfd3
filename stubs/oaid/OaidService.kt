// Stand-in for the phone maker's OAID service, which no package registry serves: it answers
// a stable id computed from the device's build fingerprint and ANDROID_ID.
package oaid

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object OaidService {

    fun getOaid(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return UUID.nameUUIDFromBytes("${Build.FINGERPRINT}/$androidId".toByteArray()).toString()
    }
}
