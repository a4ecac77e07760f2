/*
 * Request bodies for the register, login and profile-update calls, written to JSON by Gson. The
 * JSON key of each field comes from @SerializedName rather than the Kotlin name: email goes out as
 * "uname", and the password as "passwd1" in Register but "pwd" in Login. Every field is a non-null
 * String.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthRequest {

    data class Register(
        @Expose @SerializedName("uname") internal val email: String,
        @Expose @SerializedName("fname") internal val fullname: String,
        @Expose @SerializedName("passwd1") internal val password: String,
        @Expose @SerializedName("gender") internal val gender: String,
        @Expose @SerializedName("dev_id") internal val devId: String,
        @Expose @SerializedName("dev_name") internal val devName: String
    )

    data class Login(
        @Expose @SerializedName("uname") internal val uname: String,
        @Expose @SerializedName("pwd") internal val password: String,
        @Expose @SerializedName("dev_id") internal val devId: String
    )

    /**
     * Update sends the session token as a body field, "token", next to the profile fields.
     */
    data class Update(
        @Expose @SerializedName("token") internal val token: String,
        @Expose @SerializedName("fname") internal val fullname: String,
        @Expose @SerializedName("tlahir") internal val tlahir: String,
        @Expose @SerializedName("hp") internal val hp: String
    )
}
