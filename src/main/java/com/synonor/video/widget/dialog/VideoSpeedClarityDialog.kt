/*
 * Bottom dialog holding a non-cyclic wheel of strings that starts on a given index. OK passes the
 * item under the wheel to the callback and dismisses; cancel only dismisses. Items, start index
 * and callback come through open getters, so a subclass can supply its own.
 */
package com.synonor.video.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.synonor.video.databinding.DialogVideoSpeedClarityBinding

/**
 * 倍速/清晰度 - 底部滚轮选择，点确定回调选中的一项
 */
open class VideoSpeedClarityDialog constructor(
    context: Context,
    private val list: List<String>,
    private val selectedIndex: Int,
    private val callBack: (String) -> Unit
) : Dialog(context) {

    val binding by lazy {
        DialogVideoSpeedClarityBinding.inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWheelView()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            // The item is looked up in getItems() with the wheel's current index at click time;
            // with an empty list any index throws IndexOutOfBoundsException.
            getCallBack().invoke(getItems()[binding.wheelView.currentItem])
            dismiss()
        }
    }

    open fun getItems(): List<String> {
        return list
    }

    open fun getSelectedIndex(): Int {
        return selectedIndex
    }

    open fun getCallBack(): (String) -> Unit {
        return callBack
    }

    open fun setupWheelView() {
        binding.wheelView.setCyclic(false)
        binding.wheelView.adapter = ArrayWheelAdapter(getItems())
        // Set after the adapter so the index refers to the new items; it is not range-checked
        // here.
        binding.wheelView.currentItem = getSelectedIndex()
    }

    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
