/*
 * Holds file-private argument key constants for this view package.
 */
@file:JvmName("EditAccountKt")

package com.weldanex.kipinschool.ui.fragments.account.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
