/*
 * View contract for the dashboard, adding no members to MVPView.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.view

import com.weldanex.kipinschool.ui.base.view.MVPView

interface DashboardMVPView : MVPView {
}
