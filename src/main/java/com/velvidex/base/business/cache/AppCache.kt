package com.velvidex.base.business.cache

import com.velvidex.base.library.tool.MStore
import org.json.JSONObject

/**
 * Runtime state read from MStore on every call, so it follows what is stored.
 */
object AppCache {

    object User {
        fun isLogin(): Boolean {
            return MStore.getBoolean("key_user_is_login", false)
        }
    }

    object Lock {
        fun getLockOne(): Boolean {
            return MStore.getBoolean("key_lock_one", false)
        }

        fun getLockTwo(): Boolean {
            return MStore.getBoolean("key_lock_two", false)
        }

        // Locked when either lock is set.
        fun isLock(): Boolean {
            return getLockOne() || getLockTwo()
        }
    }

    object Group {
        // Stored as JSON; a missing customerId reads as "".
        fun getData(): GroupData {
            val json = JSONObject(MStore.getString("key_group_data", "{}"))
            return GroupData(json.optString("customerId"))
        }
    }

    class GroupData(val customerId: String)
}
