/*
 * Lists the items of one library category and opens whichever item the user taps. onCreate reads
 * the kurikulum navigation argument; setUp attaches the presenter, the empty-state view and a
 * UniversalAdapter, then calls loadData, which picks a layout manager and the matching presenter
 * load call for that category. The presenter answers through onLoadItems, which either replaces or
 * extends the adapter contents. Taps are routed by item type: a PaketSoalDb navigates to an
 * attempt screen, a BookDb opens ReaderWithControllerActivity, and a VideoDb opens VideoPlayer.
 */
package com.weldanex.kipinschool.ui.fragments.library.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.adapters.UniversalAdapter
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.custom.ReaderWithControllerActivity
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryMVPInteractor
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryMVPPresenter
import com.weldanex.kipinschool.ui.videoplayer.VideoPlayer
import com.weldanex.kipinschool.utils.AppConstants
import com.weldanex.kipinschool.utils.CommonUtil
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class Library : BaseFragment(), LibraryMVPView, UniversalAdapter.ItemCallback {
    /**
     * The empty list handed to the adapter in setUp; later contents go through adapter.clear and
     * adapter.addItems.
     */
    private var items: MutableList<DisplayableItem> =
        mutableListOf()
    private lateinit var adapter: UniversalAdapter
    /**
     * Stays -1 when there are no arguments; a value matching no AppConstants branch makes loadData
     * do nothing, so the list stays empty.
     */
    private var kurikulum = -1
    @Inject internal lateinit var presenter: LibraryMVPPresenter<LibraryMVPView, LibraryMVPInteractor>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            kurikulum = LibraryArgs.fromBundle(it).kurikulum
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_library, container, false)
    }

    override fun setUp() {
        presenter.onAttach(this)
        // The view!! calls require setUp to run while the fragment's view exists.
        attachEmptyState(view!!.findViewById<LinearLayout>(R.id.empty_state))
        // Html.fromHtml renders the markup inside the string resource, so tags in it display as
        // formatting.
        view!!.findViewById<TextView>(R.id.txtEmpty).text = Html.fromHtml(resources.getString(R.string.oops_kesalahan_long))
        adapter = UniversalAdapter(requireContext(), items, this, null)
        (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).adapter = adapter
        Log.w("Library", "kurikulum $kurikulum")
        // Starts at page 0 with refresh true, so any earlier adapter contents are cleared once the
        // result arrives.
        loadData(0, true)
    }

    /**
     * Retry hides the empty state first and then requests the first page again.
     */
    override fun onEmptyStateRetry() {
        hideEmptyState()
        loadData(0, true)
    }

    /**
     * Each branch sets the layout manager before asking the presenter: book and comic categories
     * use a grid whose column count comes from CommonUtil.calculateNoOfColumns, while tryout and
     * video use a single-column list; page and refresh are passed through unchanged.
     */
    private fun loadData(page:Int, refresh:Boolean) {
        if (kurikulum == AppConstants.KURIKULUM_2013) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = GridLayoutManager(requireContext(), CommonUtil.calculateNoOfColumns(requireContext()))
            presenter.onLoadBook13(page, refresh)
        } else if (kurikulum == AppConstants.KURIKULUM_2006) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = GridLayoutManager(requireContext(), CommonUtil.calculateNoOfColumns(requireContext()))
            presenter.onLoadBook2006(page, refresh)
        } else if (kurikulum == AppConstants.BUKU_UMUM) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = GridLayoutManager(requireContext(), CommonUtil.calculateNoOfColumns(requireContext()))
            presenter.onLoadBookUmum(page, refresh)
        } else if (kurikulum == AppConstants.TRYOUT) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = LinearLayoutManager(requireContext())
            presenter.onLoadPaketSoal(page, refresh)
        } else if (kurikulum == AppConstants.KOMIK_PENDIDIKAN) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = GridLayoutManager(requireContext(), CommonUtil.calculateNoOfColumns(requireContext()))
            presenter.onLoadKomik(page, refresh)
        } else if (kurikulum == AppConstants.VIDEO_PENDIDIKAN) {
            (view!!.findViewById<RecyclerView>(R.id.dashboard_recyclerview)).layoutManager = LinearLayoutManager(requireContext())
            presenter.onLoadVideo(page, refresh)
        }
    }

    /**
     * With refresh true the adapter is emptied before the new items are appended; with false the
     * items are appended after what is already shown, for example a following page.
     */
    override fun onLoadItems(items: List<DisplayableItem>, refresh: Boolean) {
        if (refresh) {
            adapter.clear()
            adapter.addItems(items)
        } else {
            adapter.addItems(items)
        }
    }

    /**
     * Long presses are deliberately ignored for every item type.
     */
    override fun onLongClick(item: DisplayableItem) {

    }

    override fun onClick(item: DisplayableItem) {
        Timber.tag("Clicking item").w(item.toString())
        when(item) {
            is PaketSoalDb -> {
                val action = LibraryDirections.actionLibraryToAttempt()
                // Requires a non-null id, which is converted to Int for the tid argument of the
                // attempt screen.
                action.setTid(item.id!!.toInt())
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action)
            }
            is BookDb -> {
                // The book file is looked up in the app's private files directory under its
                // identifier, and the plain absolute path is parsed into the intent's data Uri.
                val uri = Uri.parse(File(requireContext().filesDir, item.identifier).absolutePath)
                val intent = Intent(requireContext(), ReaderWithControllerActivity::class.java)
                intent.putExtra("fileUrl", "")
                intent.putExtra("filePass", item.password)
                intent.data = uri
                startActivity(intent)
            }
            is VideoDb -> {
                val intent = Intent(requireContext(), VideoPlayer::class.java)
                // The video path is built from the identifier plus an .mp4 suffix via
                // CommonUtil.generateDownloadFile.
                intent.putExtra("filepath", CommonUtil.generateDownloadFile(requireContext(), item.identifier + ".mp4").absolutePath)
                intent.putExtra("title", item.title)
                startActivity(intent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("OnPause").w("onPause")
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page whenever the adapter is empty on resume, for example after an
        // earlier load produced no items; this needs adapter already assigned by setUp.
        if (adapter.items.isEmpty()) {
            loadData(0, true)
        }
    }

}
