package com.weldanex.kipinschool.custom.models

/**
 * A comic series filter.
 */
data class Seri(val id: Int, val slug: String, val name: String)
