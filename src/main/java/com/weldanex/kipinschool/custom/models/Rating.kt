package com.weldanex.kipinschool.custom.models

/**
 * A comic age-rating filter.
 */
data class Rating(val id: Int, val slug: String, val name: String)
