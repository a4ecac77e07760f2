/*
 * Fixed app-wide values: two name strings, four codes from 1001 to 1004, a -1 Long index value,
 * and integer codes for content categories and item types.
 */
package com.weldanex.kipinschool.utils

object AppConstants {

    internal val APP_DB_NAME: String = "majalahindonesia"
    internal val PREF_NAME: String = "MajalahMciPrefs"

    internal val EMPTY_EMAIL_ERROR = 1001
    internal val INVALID_EMAIL_ERROR = 1002
    internal val EMPTY_PASSWORD_ERROR = 1003

    internal val LOGIN_FAILURE = 1004

    internal val NULL_INDEX = -1L

    //konstan kurikulum
    internal val KURIKULUM_2013 = 13
    /**
     * CommonUtil maps these category codes to titles and back, so each code must stay distinct.
     */
    internal val KURIKULUM_2006 = 2006
    internal val VIDEO_PENDIDIKAN = 17

    internal val KOMIK_PENDIDIKAN = 46
    internal val TRYOUT = 37

    internal val BUKU_UMUM = 97

    internal val TYPE_BOOK = 27
    internal val TYPE_VIDEO = 85
    internal val TYPE_TRYOUT = 185
}
