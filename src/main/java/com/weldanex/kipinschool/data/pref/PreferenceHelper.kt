package com.weldanex.kipinschool.data.pref

/**
 * The signed-in user, kept in preferences under the AppPreferenceHelper KEY_* names.
 */
interface PreferenceHelper {

    /**
     * Every stored user field by key; a field never stored is absent.
     */
    fun getUser(): HashMap<String, String>

    /**
     * Stores the given fields; a null value removes that field.
     */
    fun setUser(user: Map<String, String?>)

    /**
     * Removes every user field and leaves any other keys in the file untouched.
     */
    fun clearUser()
}
