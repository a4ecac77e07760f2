package com.weldanex.kipinschool.custom.models

/**
 * A library category row: its title and icon drawable.
 */
data class CategoryLibItem(val title: String, val idRes: Int) : DisplayableItem
