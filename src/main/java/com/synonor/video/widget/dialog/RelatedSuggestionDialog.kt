/*
 * A right-docked, half-width dialog that lists related matches. The adapter class is chosen from
 * AppConfig.osId. Tapping a row hands that row's MatchListBean to callBack and then closes the
 * dialog.
 */
package com.synonor.video.widget.dialog

import videoadapter.LiveMatchAdapter
import videoadapter.MatchListAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.video.R
import com.synonor.video.bean.MatchListBean
import com.synonor.video.databinding.DialogVideoRelatedSuggestionBinding
import app.init.AppConfig
import app.util.ScreenUtils

internal class RelatedSuggestionDialog constructor(
    context: Context,
    private val data: List<MatchListBean>,
    private val callBack: (MatchListBean) -> Unit
) : Dialog(context, R.style.video_right_to_right_dialog) {

    val binding by lazy {
        DialogVideoRelatedSuggestionBinding.inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
    }

    private fun setupRecycler() {
        // MatchListAdapter can be assigned to a LiveMatchAdapter variable, so one variable and
        // onMatchClick can serve both classes. The MatchListAdapter is used only when osId equals
        // that exact string.
        val relatedSuggestionAdapter: LiveMatchAdapter = if (AppConfig.osId == "1003") {
            MatchListAdapter()
        } else {
            LiveMatchAdapter()
        }
        // The list is filled before the adapter is attached, so the recycler shows the matches on
        // its first layout.
        relatedSuggestionAdapter.setList(data)
        binding.recyclerView.adapter = relatedSuggestionAdapter
        relatedSuggestionAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onMatchClick(relatedSuggestionAdapter, baseAdapter, view, position)
        }
    }

    private fun onMatchClick(
        relatedSuggestionAdapter: LiveMatchAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The bean comes from the adapter's data, which setList filled from data. The callback
        // runs before dismiss.
        callBack.invoke(relatedSuggestionAdapter.data[position])
        dismiss()
    }


    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Align to the right edge
        window?.setGravity(Gravity.END)

        // Half of the screen width
        val size = ScreenUtils.getScreenWidth() / 2
        // This is the same half-width, full-height docking used by HorizontalMoreDialog.
        window?.setLayout(size, ViewGroup.LayoutParams.MATCH_PARENT)

    }
}
