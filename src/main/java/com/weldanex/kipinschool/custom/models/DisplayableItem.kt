package com.weldanex.kipinschool.custom.models

/**
 * Marker for anything a list adapter shows; each adapter delegate claims the types it can bind.
 */
interface DisplayableItem
