/*
 * Download screen view contract; adds nothing beyond MVPView.
 */
package com.weldanex.kipinschool.ui.fragments.download.view

import com.weldanex.kipinschool.ui.base.view.MVPView

interface DownloadMVPView : MVPView {
}
