/*
 * Loads one library content type per call from the interactor and sends the result to the view.
 * All six methods follow the same path: a non-empty list goes to view.onLoadItems with the
 * caller's refresh flag, an empty list calls showEmptyState, and an error calls showEmptyState and
 * then showMessage with the error text. Because the interactor emits with Observable.just and no
 * scheduler is applied in this class, the view callbacks run on the calling thread before the
 * method returns. A missing interactor or detached view turns the call or callback into a no-op
 * through the safe calls.
 */
package com.weldanex.kipinschool.ui.fragments.library.presenter

import android.util.Log
import com.weldanex.kipinschool.ui.base.presenter.BasePresenter
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView
import com.weldanex.kipinschool.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Generic over the view and interactor types so the same class satisfies the LibraryMVPPresenter
 * binding that LibraryFragmentModule provides.
 */
class LibraryPresenter<V: LibraryMVPView, I: LibraryMVPInteractor>
@Inject
internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(
    interactor,
    schedulerProvider,
    compositeDisposable
), LibraryMVPPresenter<V, I> {

    override fun onLoadBookUmum(page: Int, refresh: Boolean) {
        // The page argument is passed through, although the interactor ignores it.
        interactor?.loadUmum(page)
            ?.subscribe(
                {
                    // A null list produces no view call at all, unlike an empty list.
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            // Only the general book and comic loaders log on an empty result, and
                            // the logged text is the string "true".
                            Log.w("Presenter", it.isEmpty().toString())
                            view?.showEmptyState()
                        }
                    }
                },
                {
                    // The empty state is shown before the message, so an error replaces any list
                    // with the empty view as well as showing the message.
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }

    override fun onLoadKomik(page: Int, refresh: Boolean) {
        interactor?.loadKomik(page)
            ?.subscribe(
                {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            Log.w("Presenter", it.isEmpty().toString())
                            view?.showEmptyState()
                        }
                    }
                },
                {
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }

    override fun onLoadBook2006(page: Int, refresh: Boolean) {
        interactor?.loadK2006(page)
            ?.subscribe(
                {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            view?.showEmptyState()
                        }

                    }
                },
                {
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }

    override fun onLoadBook13(page: Int, refresh: Boolean) {
        interactor?.loadK13(page)
            ?.subscribe(
                {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            view?.showEmptyState()
                        }

                    }
                },
                {
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }

    override fun onLoadPaketSoal(page: Int, refresh: Boolean) {
        interactor?.loadPaketSoal(page)
            ?.subscribe(
                {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            view?.showEmptyState()
                        }

                    }
                },
                {
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }

    /**
     * Same flow as the other loaders, with the video list passed to onLoadItems.
     */
    override fun onLoadVideo(page: Int, refresh: Boolean) {
        interactor?.loadVideo(page)
            ?.subscribe(
                {
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            view?.onLoadItems(it, refresh)
                        } else {
                            view?.showEmptyState()
                        }
                    }
                },
                {
                    view?.showEmptyState()
                    view?.showMessage(it.localizedMessage)
                }
            )
    }
}
