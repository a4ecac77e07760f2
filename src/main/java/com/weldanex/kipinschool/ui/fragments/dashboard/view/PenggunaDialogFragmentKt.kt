/*
 * Bundle key that newInstance uses to store the tile count PenggunaDialogFragment reads back.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.view

const val ARG_ITEM_COUNT = "item_count"
