/*
 * Shows a bottom sheet that lists the user's run records for one race, lets the user pick one, and
 * passes the picked record to the callback when confirm is tapped. onCreate sizes the window,
 * attaches the adapter and wires the buttons, then requests the list. The response either
 * preselects the first record and shows the buttons, or hides the buttons and shows an empty page.
 * Selection lives in each record's select flag. The item click handler, the confirm handler and
 * the adapter's convert all read that flag, and the click handler keeps at most one record
 * flagged.
 */
package com.synonor.race.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.DefaultPageRegistry.EmptyPageType
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.race.R
import com.synonor.race.bean.ListUserRaceSportBean
import com.synonor.race.bean.ListUserRaceSportParams
import com.synonor.race.bean.PageUserStatisticsListBean
import com.synonor.race.databinding.MatchDialogFragmentAddRunReportBinding
import com.synonor.race.databinding.MatchItemAddRunReportBinding
import com.synonor.race.utils.NumberFormatUtils
import app.util.DateUtils2
import app.util.ScreenUtils
import util.ToastUtils
import app.race.api.ApiClient
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

/**
 * race supplies the id sent with the request and the name shown on every row; callback receives a
 * record only when one is flagged.
 */
class AddRunReportDialog(
    context: Context,
    val race: PageUserStatisticsListBean?,
    private val callback: (ListUserRaceSportBean) -> Unit
) :
    Dialog(context) {

    /**
     * Inflating inside a lazy gives the listeners, the request callback and the error view one
     * shared binding, whichever of them touches it first.
     */
    private val bindingLazy = lazy {
        MatchDialogFragmentAddRunReportBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val adapterLazy = lazy {
        RunReportAdapter(R.layout.match_item_add_run_report).apply {
            setOnItemClickListener { _, _, position ->
                data.firstOrNull { it.select == true }?.select = false
                data[position].select = true
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)
        val window = window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(null)
            setWindowAnimations(R.style.bottom_dialog_anim)
            val wlp = attributes
            wlp.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            // Height is a fixed fraction of the screen height, and the width spans the screen.
            wlp.height = (ScreenUtils.getScreenHeight() * 0.84729064f).toInt()
            attributes = wlp
        }

        // The adapter is attached and the listeners wired before the request starts, so the
        // response always has a list to fill.
        setupRecyclerView()
        setupListeners()
        loadRunReports()
    }

    private fun setupListeners() {
        bindingLazy.value.apply {
            imgClose.setOnClickListener {
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSure.setOnClickListener {
                // If no record is flagged, tapping confirm does nothing and the dialog stays open.
                adapterLazy.value.data.firstOrNull {
                    it.select == true
                }?.let {
                    callback.invoke(it)
                    dismiss()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        bindingLazy.value.recyclerView.adapter =
            adapterLazy.value
    }

    private fun loadRunReports() {
        ApiClient
            .service
            .listUserRaceSport(ListUserRaceSportParams(race?.raceId))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<List<ListUserRaceSportBean>>() {
                override fun onSuccess(data: List<ListUserRaceSportBean>?) {
                    // Null and empty responses share this branch; code 1008 is the one showError
                    // maps to the no-data page.
                    if (data.isNullOrEmpty()) {
                        bindingLazy.value.apply {
                            tvSure.visibility = View.INVISIBLE
                            tvCancel.visibility = View.INVISIBLE
                        }
                        showError(ApiException(1008))
                    } else {
                        // Preselecting the first record lets confirm work without any tap on the
                        // list.
                        data[0].select = true
                        bindingLazy.value.apply {
                            tvSure.visibility = View.VISIBLE
                            tvCancel.visibility = View.VISIBLE
                        }
                        hideErrorView()
                    }
                    // setList also runs with null or empty data, which replaces any earlier rows.
                    adapterLazy.value.setList(data)
                }

                // A failed request only shows a toast; the buttons and the error view keep their
                // current state.
                override fun onFailure(exception: ApiException?) {
                    ToastUtils.showToast(exception?.errorMessage)
                }
            })
    }

    private var errorView: View? = null
    fun showError(e: ApiException?) {
        // The stub is inflated only once, and later calls just make the cached view visible again,
        // so the page chosen on the first call stays.
        if (errorView == null) {
            errorView =
                bindingLazy.value.platformLayoutError.inflate()
            // Code 4 selects no-network and 1008 selects no-data; anything else, including a null
            // exception, selects lost-content. The !! expects the registry to hold all three
            // types.
            val defaultPages = when (e?.errorCode) {
                4 -> DefaultPageRegistry.instance.defaultPages[EmptyPageType.NO_NETWORK]!!
                1008 -> DefaultPageRegistry.instance.defaultPages[EmptyPageType.NO_DATA]!!
                else -> DefaultPageRegistry.instance.defaultPages[EmptyPageType.LOST_CONTENT]!!
            }
            // The reload button is hidden, and the text and image come from the chosen page.
            findViewById<RoundTextView>(R.id.error_reload_text).visibility =
                View.GONE
            findViewById<TextView>(R.id.error_text).text =
                defaultPages.errorMsg
            findViewById<ImageView>(R.id.error_img).setImageResource(defaultPages.errorImg)
        }
        errorView?.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    inner class RunReportAdapter(layoutId: Int) :
        BaseQuickAdapter<ListUserRaceSportBean, BaseViewHolder>(layoutId) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                MatchItemAddRunReportBinding.bind(
                    it
                )
            }
        }

        override fun convert(holder: BaseViewHolder, item: ListUserRaceSportBean) {
            holder.requireBinding<MatchItemAddRunReportBinding>().apply {
                // A null select counts as unselected.
                val select = item.select == true
                if (select) {
                    ivSelect.visibility = View.VISIBLE
                    // A stroke width of 1 outlines the selected card, and 0 removes the outline on
                    // every other card.
                    root.delegate.setStrokeWidth(1f)
                } else {
                    ivSelect.visibility = View.INVISIBLE
                    root.delegate.setStrokeWidth(0f)
                }
                tvTime.text =
                    if (item.runStartTime.isNullOrEmpty()) "" else DateUtils2.formatDate(DateUtils2.parseDate(item.runStartTime), "yyyy/MM/dd HH:mm")
                tvName.text = race?.raceName
                tvProject.text =
                    NumberFormatUtils.formatMetersToKm(item.realDistance?.toDouble()?:0.0)
                tvScore.text = item.hmsDuration
                tvPace.text = item.pace
            }
        }
    }
}
