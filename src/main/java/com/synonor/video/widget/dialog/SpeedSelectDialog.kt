/*
 * A right-docked panel that lists playback speeds and closes after a single pick. setupRecycler
 * builds the adapter from list and highlights speedSelect. A tap highlights the tapped entry,
 * passes its string to playSpeedCallBack and dismisses the dialog. onStart sizes the window to a
 * third of the screen width at full height.
 */
package com.synonor.video.widget.dialog

import videoadapter.SpeedClarityAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.video.R
import com.synonor.video.databinding.DialogVideoSpeedBinding
import app.util.ScreenUtils

internal class SpeedSelectDialog constructor(
    context: Context,
    private val speedSelect: String,
    private val list: List<String>,
    private val playSpeedCallBack: (String) -> Unit
) : Dialog(context, R.style.video_right_to_right_dialog) {

    val binding by lazy {
        DialogVideoSpeedBinding.inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecycler()
        initExtras()
    }

    private fun initExtras() {

    }

    private fun setupRecycler() {
        // toMutableList makes a new list for the adapter. The caller's list is not shared with the
        // adapter.
        val speedClarityDialogAdapter = SpeedClarityAdapter(list.toMutableList())
        binding.content.adapter = speedClarityDialogAdapter
        speedClarityDialogAdapter.setSelected(speedSelect)
        speedClarityDialogAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onSpeedSelected(speedClarityDialogAdapter, baseAdapter, view, position)
        }
    }

    private fun onSpeedSelected(
        speedClarityDialogAdapter: SpeedClarityAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The highlight is updated, the callback receives the chosen string, and then the dialog
        // closes. The speed list in HorizontalMoreDialog, by contrast, stays open after a tap.
        speedClarityDialogAdapter.setSelected(speedClarityDialogAdapter.data[position])
        playSpeedCallBack.invoke(speedClarityDialogAdapter.data[position])
        dismiss()
    }


    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Align to the right edge
        window?.setGravity(Gravity.END)

        // A third of the screen width
        val size = ScreenUtils.getScreenWidth() / 3
        window?.setLayout(size, ViewGroup.LayoutParams.MATCH_PARENT)

    }
}
