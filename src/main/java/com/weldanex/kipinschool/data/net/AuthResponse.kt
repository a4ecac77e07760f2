/*
 * Reply bodies Gson fills for the auth calls. Each one has an "error" flag and a "message", and
 * the login and update replies add profile fields under the same keys the requests use. Every
 * property has a default of false or null, which gives Kotlin a no-arg constructor, so a key
 * missing from the reply leaves its default in place.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse {

    data class RegisterResponse(
        @Expose @SerializedName("error") var isError: Boolean = false,
        @Expose @SerializedName("message") var message: String? = null
    )

    /**
     * Only the login reply carries the token, and the email comes back under "uname".
     */
    data class LoginResponse(
        @Expose @SerializedName("error") var isError: Boolean = false,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("token") var token: String? = null,
        @Expose @SerializedName("uname") var email: String? = null,
        @Expose @SerializedName("fname") var fullname: String? = null,
        @Expose @SerializedName("tlahir") var tlahir: String? = null,
        @Expose @SerializedName("hp") var hp: String? = null
    )

    data class UpdateResponse(
        @Expose @SerializedName("error") var isError: Boolean = false,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("fname") var fullname: String? = null,
        @Expose @SerializedName("tlahir") var tlahir: String? = null,
        @Expose @SerializedName("hp") var hp: String? = null
    )
}
