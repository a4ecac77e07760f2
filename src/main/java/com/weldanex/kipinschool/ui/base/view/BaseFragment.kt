/*
 * Base fragment that implements MVPView with optional widgets. The progress and empty-state calls
 * do nothing until a widget has been attached. Messages are short toasts, shown only while the
 * fragment has a context. Subclasses supply setUp, which runs on every view creation, and the
 * retry action.
 */
package com.weldanex.kipinschool.ui.base.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.weldanex.kipinschool.R
import dagger.android.support.AndroidSupportInjection

/**
 * Injected by dagger-android when attached; setUp() runs once the view exists. A progress bar and an
 * empty state (with its retry button) can be attached for the presenter to show.
 */
abstract class BaseFragment : Fragment(), MVPView {

    private var progressBar: ProgressBar? = null
    private var emptyState: View? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before the rest of
        // the lifecycle and setUp read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp runs after the view exists, so subclasses can look up their views in it.
        setUp()
    }

    fun attachProgress(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    fun attachEmptyState(emptyState: View) {
        this.emptyState = emptyState
        // The retry button is searched for inside the attached view; a layout without btnRetry
        // simply gets no listener.
        emptyState.findViewById<View>(R.id.btnRetry)?.setOnClickListener { onEmptyStateRetry() }
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    override fun showMessage(message: String?) {
        // A detached fragment has no context, so the message is dropped; a null message shows an
        // empty toast.
        context?.let { Toast.makeText(it, message ?: "", Toast.LENGTH_SHORT).show() }
    }

    override fun showEmptyState() {
        emptyState?.visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        emptyState?.visibility = View.GONE
    }

    abstract fun setUp()

    abstract fun onEmptyStateRetry()
}
