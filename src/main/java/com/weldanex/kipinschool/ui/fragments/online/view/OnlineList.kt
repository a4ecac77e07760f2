/*
 * Fragment that lists one category's online items and starts their download or import. onCreate
 * reads kurikulum, kelasId and pengguna from the arguments. setUp attaches the presenter, picks
 * the layout, wires the search box and, for comics only, the series and age filters, then loads
 * page 0. loadData picks the presenter call from kurikulum and from whether a keyword is set.
 * Results come back through onLoad, and the adapter asks for more pages through onNextPage. A
 * click first checks whether the item is already in the library. After the presenter allows a
 * download, onAllowedDownload builds a Fetch request and enqueues it.
 */
package com.weldanex.kipinschool.ui.fragments.online.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import com.weldanex.kipinschool.BaseApp
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.adapters.UniversalAdapter
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.net.VideoResponse
import com.weldanex.kipinschool.data.net.models.Book
import com.weldanex.kipinschool.data.net.models.Tryout
import com.weldanex.kipinschool.data.net.models.Video
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineMVPInteractor
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlineMVPPresenter
import com.weldanex.kipinschool.utils.AppConstants
import com.weldanex.kipinschool.utils.CommonUtil
import kotlinx.android.synthetic.main.fragment_online_list.view.*
import javax.inject.Inject

/**
 * The online list of one curriculum (and class): loaded page by page from the API, searchable by
 * keyword. A book or video is downloaded through Fetch once the server allows it; a paket soal is
 * saved into the library.
 */
class OnlineList : BaseFragment(), OnlineMVPView, UniversalAdapter.ItemCallback, UniversalAdapter.PagingListener {

    @Inject
    internal lateinit var presenter: OnlineMVPPresenter<OnlineMVPView, OnlineMVPInteractor>

    /**
     * These defaults stay in effect when the fragment has no arguments; onCreate overwrites the
     * first three.
     */
    private var kurikulum = -1
    private var kelasId = 0
    private var pengguna = 1
    /**
     * The current search text; while it is empty, loadData uses the category calls instead of the
     * search calls.
     */
    private var keyword = ""
    /**
     * Comic filter ids, where 0 stands for spinner position 0, the "all" entry; only the comic
     * load call receives them.
     */
    private var idSerial = 0
    private var idRating = 0
    /**
     * Replaced by every refresh in onLoad; setUp's first load is a refresh, so an adapter exists
     * before any page is appended.
     */
    private lateinit var adapter: UniversalAdapter
    /**
     * Taken from BaseApp on the first allowed download and kept so onDestroy can close it.
     */
    private var fetch: Fetch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = OnlineListArgs.fromBundle(it)
            kurikulum = args.kurikulum
            kelasId = args.kelasId
            pengguna = args.pengguna
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_online_list, container, false)
    }

    override fun setUp() {
        // Attached first so the presenter can reach this view before the first load below.
        presenter.onAttach(this)
        attachProgress(view!!.progressBar)
        attachEmptyState(view!!.findViewById<LinearLayout>(R.id.empty_state))
        // The empty-state text is an HTML string resource, so its markup is rendered rather than
        // shown as tags.
        view!!.findViewById<TextView>(R.id.txtEmpty).text = Html.fromHtml(resources.getString(R.string.oops_kesalahan_long))
        // Books and comics in a grid, videos and question packs in a single column, as in Library.
        view!!.recyclerview.layoutManager =
            if (kurikulum == AppConstants.VIDEO_PENDIDIKAN || kurikulum == AppConstants.TRYOUT) {
                LinearLayoutManager(requireContext())
            } else {
                // The column count comes from CommonUtil for the current screen width.
                GridLayoutManager(requireContext(), CommonUtil.calculateNoOfColumns(requireContext()))
            }
        view!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting replaces the list from page 0 with results for the trimmed query.
                keyword = query.trim()
                loadData(0, true)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box after a search drops the keyword and reloads the plain list.
                // Other typing waits for submit. Returning false leaves the SearchView's own
                // handling in place.
                if (newText.isEmpty() && keyword.isNotEmpty()) {
                    keyword = ""
                    loadData(0, true)
                }
                return false
            }
        })
        // Only the comic category shows and wires the two filter spinners.
        if (kurikulum == AppConstants.KOMIK_PENDIDIKAN) {
            view!!.layoutKomikFilter.visibility = View.VISIBLE
            val series = CommonUtil.makeSerialList()
            val ratings = CommonUtil.makeRatingList()
            setUpFilter(view!!.spinnerSeri, listOf("Semua seri") + series.map { it.name }) {
                // Position 0 is the added "all" entry, so the list index is position − 1: position
                // 2 picks series[1].id.
                idSerial = if (it == 0) 0 else series[it - 1].id
            }
            setUpFilter(view!!.spinnerRating, listOf("Semua umur") + ratings.map { it.name }) {
                idRating = if (it == 0) 0 else ratings[it - 1].id
            }
        }
        // Every setUp, including one after the view is recreated, starts again from a fresh page
        // 0.
        loadData(0, true)
    }

    /**
     * Position 0 of each spinner means no filter; choosing another reloads the list.
     */
    private fun setUpFilter(spinner: Spinner, labels: List<String>, onChosen: (Int) -> Unit) {
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Comparing the pair before and after means the spinner's initial selection of
                // position 0 (0 to 0) does not start a second load. A real change, such as
                // idSerial going from 0 to 5, reloads from page 0.
                val before = idSerial to idRating
                onChosen(position)
                if (before != idSerial to idRating) loadData(0, true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The curriculum picks the presenter call; K13 has a guru (pengguna 0) and a siswa list.
     */
    private fun loadData(page: Int, refresh: Boolean) {
        // Without a keyword, comics send the two filter ids instead of kelasId, and any category
        // not matched loads the general list.
        if (keyword.isEmpty()) {
            when (kurikulum) {
                AppConstants.KURIKULUM_2013 ->
                    if (pengguna == 0) presenter.onK13GuruLoad(page, kelasId, refresh)
                    else presenter.onK13SiswaLoad(page, kelasId, refresh)
                AppConstants.KURIKULUM_2006 -> presenter.onK2006Load(page, kelasId, refresh)
                AppConstants.VIDEO_PENDIDIKAN -> presenter.onVideoLoad(page, kelasId, refresh)
                AppConstants.TRYOUT -> presenter.onTryoutLoad(page, kelasId, refresh)
                AppConstants.KOMIK_PENDIDIKAN -> presenter.onKomikLoad(page, idSerial, idRating, refresh)
                else -> presenter.onUmumLoad(page, refresh)
            }
        } else {
            // With a keyword, the search calls send only the page and keyword; kelasId, pengguna
            // and the comic filters are not used.
            when (kurikulum) {
                AppConstants.KURIKULUM_2013 -> presenter.searchK13(page, keyword, refresh)
                AppConstants.KURIKULUM_2006 -> presenter.searchK06(page, keyword, refresh)
                AppConstants.VIDEO_PENDIDIKAN -> presenter.searchVideo(page, keyword, refresh)
                AppConstants.TRYOUT -> presenter.searchPaketSoal(page, keyword, refresh)
                AppConstants.KOMIK_PENDIDIKAN -> presenter.searchKomik(page, keyword, refresh)
                else -> presenter.searchUmum(page, keyword, refresh)
            }
        }
    }

    /**
     * A refresh starts a new adapter, so its paging starts again from the first page.
     */
    override fun onLoad(items: List<DisplayableItem>?, refresh: Boolean) {
        if (refresh) {
            adapter = UniversalAdapter(requireContext(), mutableListOf(), this, this)
            view!!.recyclerview.adapter = adapter
        }
        // A null result adds nothing. The empty state depends on the adapter's total, so an empty
        // later page keeps the earlier rows visible.
        adapter.addItems(items ?: emptyList())
        if (adapter.itemCount == 0) showEmptyState() else hideEmptyState()
    }

    override fun onNextPage(nextPage: Int) {
        // Paging never refreshes, so the new items are appended to the current adapter.
        loadData(nextPage, false)
    }

    override fun onEmptyStateRetry() {
        // Retry always reloads from page 0 with the current keyword and filters.
        hideEmptyState()
        loadData(0, true)
    }

    override fun onClick(item: DisplayableItem) {
        // Books and videos are checked by identifier, paket soal by numeric id, and only items not
        // yet in the library go further. A book goes straight to the permission check, a video
        // first to the resolution choice, and a paket soal to loadSinglePaket.
        when (item) {
            is Book ->
                if (presenter.isBookExists(identifierOf(item))) showMessage("Buku sudah ada di perpustakaan")
                else presenter.isDownloadAllowed(item)
            is Video ->
                if (presenter.isVideoExists(identifierOf(item))) showMessage("Video sudah ada di perpustakaan")
                else presenter.getAvailableResolution(item, item.id)
            is Tryout ->
                if (presenter.isPaketSoalExists(item.id.toLong())) showMessage("Paket soal sudah ada di perpustakaan")
                else presenter.loadSinglePaket(item.id)
        }
    }

    override fun onLongClick(item: DisplayableItem) {
    }

    override fun showVideoResolution(item: DisplayableItem, resolution: VideoResponse.VideoResolution) {
        // Resolutions without a URL are dropped, so dialog index i maps to choices[i] rather than
        // to a fixed quality. With only the medium and low links present, index 0 is "Sedang".
        val choices = listOf("HD" to resolution.videoHD, "Sedang" to resolution.videoMED, "Rendah" to resolution.videoLOW)
            .filter { it.second?.url != null }
        MaterialDialog(requireContext()).show {
            title(text = "Pilih resolusi")
            listItems(items = choices.map { "${it.first} (${it.second?.formated_size ?: "-"})" }) { _, index, _ ->
                // The chosen resolution's link is the one the server is asked about.
                (item as Video).fileLink = choices[index].second?.url
                // After a resolution is chosen, a video follows the same permission path as a
                // book.
                presenter.isDownloadAllowed(item)
            }
        }
    }

    /**
     * Books go to the app's files under their identifier, videos under identifier + ".mp4", where
     * the library opens them; the headers tell DownloadFragment what to save when it completes.
     */
    override fun onAllowedDownload(item: DisplayableItem, token: String, realPath: String) {
        val title: String?
        val fileName: String
        val type: String
        // Any item other than a Book or a Video ends here without a request.
        when (item) {
            is Book -> {
                title = item.title
                fileName = identifierOf(item)
                type = "pdf"
            }
            is Video -> {
                title = item.title
                fileName = identifierOf(item) + ".mp4"
                type = "video"
            }
            else -> return
        }
        // realPath from the server is the source URL; the target file comes from CommonUtil for
        // the chosen file name.
        val request = Request(realPath, CommonUtil.generateDownloadFile(requireContext(), fileName).absolutePath)
        request.addHeader("token", token)
        // A book or video without a title falls back to its file name in this header.
        request.addHeader("title", title ?: fileName)
        request.addHeader("filename", fileName)
        request.addHeader("identifier", identifierOf(item))
        request.addHeader("url", realPath)
        request.addHeader("kurikulum", CommonUtil.getKurikulumString(kurikulum))
        request.addHeader("type", type)
        // The shared Fetch instance from BaseApp is read once and then reused from the field.
        val fetch = fetch ?: BaseApp.fetch.also { fetch = it }
        // Both callbacks only show a toast: one when the request is enqueued, the other when Fetch
        // reports a failure to enqueue.
        fetch.enqueue(request, Func { showMessage("Mulai mengunduh $title") }, Func { showMessage("Gagal mengunduh $title") })
    }

    override fun onNotAllowedDownload(msg: String) {
        showMessage(msg)
    }

    /**
     * Uses the slug when present, else the numeric id as text. The library check, the file name
     * and the identifier header all use this value, so they match.
     */
    private fun identifierOf(item: DisplayableItem): String = when (item) {
        is Book -> item.slug ?: item.id.toString()
        is Video -> item.slug ?: item.id.toString()
        else -> ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // fetch is still null unless a download was enqueued from this fragment.
        fetch?.close()
    }
}
