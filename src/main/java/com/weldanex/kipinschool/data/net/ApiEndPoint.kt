package com.weldanex.kipinschool.data.net

object ApiEndPoint {
    var ENDPOINT_LATEST: String
        private set
    var ENDPOINT_POPULAR: String
        private set
    var ENDPOINT_FREE: String
        private set
    var ENDPOINT_BOOK_2006_LIST: String // 2006
        private set
    var ENDPOINT_BOOK_2013_GURU: String // k2013 guru
        private set
    var ENDPOINT_BOOK_2013_SISWA: String // k2013 Siswa
        private set
    var ENDPOINT_BOOK_2013_SMK_LIST: String // K2013 SMK
        private set
    var ENDPOINT_BOOK_2013_SMA_LIST: String // K2013 SMA
        private set
    var ENDPOINT_BOOK_2013_SMA_GURU_LIST: String // K2013 SMA GURU
        private set
    var ENDPOINT_KOMIK_LIST: String // List of Komik
        private set
    var ENDPOINT_KOMIK_FILTERED: String // List of Komik grouped by series
        private set
    var ENDPOINT_VIDEO_LIST: String // List of video per kelas
        private set
    var ENDPOINT_TRYOUT_LIST: String // List of tryout paket
        private set
    var ENDPOINT_TRYOUT_KELAS: String // tryout paket per kelas
        private set
    var ENDPOINT_TRYOUT_SINGLE: String // single tryout packet per id
        private set
    var ENDPOINT_RECOMMEND: String
        private set
    var ENDPOINT_SEARCH: String
        private set
    var ENDPOINT_LOG: String
        private set
    var ENDPOINT_LOGIN: String
        private set
    var ENDPOINT_REGISTER: String
        private set
    var ENDPOINT_UPDATE: String
        private set
    var ENDPOINT_UMUM_LIST: String
        private set
    var ENDPOINT_VIDEO_RES: String
        private set
    var ENDPOINT_TRYOUT_SEARCH: String
        private set
    var ENDPOINT_BOOK_2006_SEARCH: String
        private set
    var ENDPOINT_BOOK_2013_SEARCH: String
        private set
    var ENDPOINT_KOMIK_SEARCH: String
        private set
    var ENDPOINT_UMUM_SEARCH: String
        private set
    var ENDPOINT_VIDEO_SEARCH: String
        private set

    // The host is a setting: -Dkipinschool.api=<base url>, default the production server.
    private val BASE = System.getProperty("kipinschool.api", "https://api.example/school/api-v2")

    /**
     * All URLs are fixed here once, when the object is first accessed; the private setters keep
     * other code from changing them.
     */
    init {
        ENDPOINT_LATEST = "$BASE/default"
        ENDPOINT_POPULAR = "$BASE/popular"
        ENDPOINT_FREE = "$BASE/free"
        ENDPOINT_RECOMMEND = "$BASE/recommend"
        ENDPOINT_SEARCH = "$BASE/search"
        ENDPOINT_LOG = "$BASE/downloadbook"
        ENDPOINT_REGISTER = "$BASE/Member/register"
        ENDPOINT_LOGIN = "$BASE/Member/login"
        ENDPOINT_UPDATE = "$BASE/Member/update_profil"
        // Paths ending in a slash expect a segment such as the class number appended directly, so
        // callers must not add another slash.
        ENDPOINT_BOOK_2013_GURU = "$BASE/fetch/k13G/kelas/"
        ENDPOINT_BOOK_2013_SISWA = "$BASE/fetch/k13/kelas/"
        ENDPOINT_BOOK_2013_SMK_LIST = "$BASE/fetch/k13smk/kelas/"
        ENDPOINT_BOOK_2013_SMA_LIST = "$BASE/fetch/k13sma/kelas/"
        ENDPOINT_BOOK_2013_SMA_GURU_LIST = "$BASE/fetch/k13Gsma/kelas/"
        ENDPOINT_BOOK_2006_LIST = "$BASE/fetch/ktsp2006/kelas/"
        // The umum, komik, tryout search and video resolution paths have no trailing slash and
        // take no appended segment.
        ENDPOINT_UMUM_LIST = "$BASE/fetch/umum"
        ENDPOINT_KOMIK_LIST = "$BASE/fetch/komik"
        // Komik grouped by series; uses the same request type as the plain komik list.
        ENDPOINT_KOMIK_FILTERED = "$BASE/fetch/komik_perserialrating"
        ENDPOINT_VIDEO_LIST = "$BASE/fetch/video/kelas/"
        ENDPOINT_VIDEO_RES = "$BASE/video/available_res"
        // Tryout list, per-class list and single packet by id are three separate paths; the class and
        // the id go in the request body.
        ENDPOINT_TRYOUT_LIST = "$BASE/fetch/tryout_paket/"
        ENDPOINT_TRYOUT_KELAS = "$BASE/fetch/tryout_paket_perkelas/"
        ENDPOINT_TRYOUT_SINGLE = "$BASE/fetch/tryout_perid/"
        // The 2013 search covers all K13 variants through one path, unlike the separate
        // per-variant list paths.
        ENDPOINT_BOOK_2006_SEARCH = "$BASE/find/ktsp2006/"
        ENDPOINT_BOOK_2013_SEARCH = "$BASE/find/k13/"
        ENDPOINT_KOMIK_SEARCH = "$BASE/find/komik/"
        ENDPOINT_UMUM_SEARCH = "$BASE/find/umum"
        ENDPOINT_VIDEO_SEARCH = "$BASE/find/video/"
        ENDPOINT_TRYOUT_SEARCH = "$BASE/find/tryout"
    }
}
