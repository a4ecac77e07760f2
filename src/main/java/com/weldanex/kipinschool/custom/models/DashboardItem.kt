package com.weldanex.kipinschool.custom.models

/**
 * A dashboard tile: its icon, its caption and the framed picture behind it.
 */
data class DashboardItem(val image: Int, val innerTitle: String, val outerImage: Int) : DisplayableItem
