/*
 * Holds the injected API key, which Gson writes under the SCH-API-KEY name.
 */
package com.weldanex.kipinschool.data.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.weldanex.kipinschool.di.ApiKeyInfo
import javax.inject.Inject

class ApiHeader @Inject constructor(@field:Expose @field:SerializedName("SCH-API-KEY") @param:ApiKeyInfo val apiKey: String)
