/*
 * View contract through which the library presenter delivers loaded items and a refresh flag.
 */
package com.weldanex.kipinschool.ui.fragments.library.view

import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.ui.base.view.MVPView

interface LibraryMVPView : MVPView{
    fun onLoadItems(items:List<DisplayableItem>, refresh:Boolean)
}
