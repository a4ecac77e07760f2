/*
 * All three methods work on the one SharedPreferences instance opened in the constructor and treat
 * the six KEY_ names as the user's record. Each write batches its changes in a single editor and
 * commits them with apply(), which updates memory at once and writes the file in the background,
 * so reads that follow in this process see the new values.
 */
package com.weldanex.kipinschool.data.pref

import android.content.Context
import android.content.SharedPreferences
import com.weldanex.kipinschool.di.PreferenceInfo
import javax.inject.Inject

/**
 * Keeps the signed-in user's fields in the private preferences file named by prefFileName.
 */
class AppPreferenceHelper @Inject constructor(
    context: Context,
    @PreferenceInfo prefFileName: String
) : PreferenceHelper {

    companion object {
        const val KEY_EMAIL = "PREF_KEY_EMAIL"
        const val KEY_TOKEN = "PREF_KEY_TOKEN"
        const val KEY_FULLNAME = "PREF_KEY_FULLNAME"
        const val KEY_DOB = "PREF_KEY_DOB"
        const val KEY_PHONE = "PREF_KEY_PHONE"
        const val KEY_AVATAR_URI = "PREF_KEY_AVATAR_URI"

        /**
         * getUser reads these keys and clearUser removes them. A key outside this list that is
         * written through setUser is stored, but neither method reads it back or clears it.
         */
        private val USER_KEYS = arrayOf(KEY_EMAIL, KEY_TOKEN, KEY_FULLNAME, KEY_DOB, KEY_PHONE, KEY_AVATAR_URI)
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    override fun getUser(): HashMap<String, String> {
        val user = HashMap<String, String>()
        // Keys never stored are skipped, so with only an email and a token saved the map has two
        // entries.
        USER_KEYS.forEach { key -> prefs.getString(key, null)?.let { user[key] = it } }
        return user
    }

    override fun setUser(user: Map<String, String?>) {
        val editor = prefs.edit()
        // For example, {KEY_PHONE: null} deletes the stored phone and leaves every other field as
        // it was.
        user.forEach { (key, value) -> if (value == null) editor.remove(key) else editor.putString(key, value) }
        editor.apply()
    }

    override fun clearUser() {
        val editor = prefs.edit()
        USER_KEYS.forEach { editor.remove(it) }
        editor.apply()
    }
}
