/*
 * Screen for writing one schedule entry for a date taken from the "date" intent extra or, without
 * it, today's date in the yyyy年MM月dd日 pattern. A text watcher on the content field keeps the save
 * button's enabled state, its background and the length counter in step with the typed length.
 * Tapping save turns the date into a dash-separated form and passes it with the text to
 * EditPlantPresenter, which reports back through onSaveSuccess. The navigation bar's right text
 * only closes the screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.view.get

import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.common.widget.view.widget.RoundEditText
import com.synonor.common.widget.view.widget.RoundTextView

import app.client.core.module.home.mvp.contract.EditPlantView
import app.client.core.module.home.mvp.presenter.EditPlantPresenter
import com.lanvonor.szxd.utils.LogUtils as AppLogger
import base.BaseMvpActivity
import util.ToastUtils
import app.util.DateUtils2 as DateUtils
import app.util.AppContext

class EditPlantActivity: BaseMvpActivity<EditPlantPresenter>(), EditPlantView {

    override fun onSaveSuccess() {
        ToastUtils.show("保存成功")
        finish()
    }

    override fun initView() {
        // The date string is read once here and captured by the save listener, so later changes to
        // tv_date do not reach the save.
        var date = intent?.getStringExtra("date") ?: DateUtils.format("yyyy年MM月dd日")
        AppLogger.d(date)
        findViewById<TextView>(R.id.tv_date)?.setText(date)
        findViewById<RoundTextView>(R.id.tv_save)?.setOnClickListener{
            onSaveClick(date, it)
        }

        var editText = findViewById<RoundEditText>(R.id.et_content)
        editText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field again instead of using s; the length alone picks the button
                // state and the counter style below.
                var content = findViewById<RoundEditText>(R.id.et_content)?.text?.toString()
                val length = content?.length ?: 0
                when(length){
                    // Empty text disables save and shows the whole counter, such as 0/100, in one
                    // color.
                    0 ->  {
                        findViewById<RoundTextView>(R.id.tv_save)?.delegate?.setBackgroundColor(AppContext.get().getColor(R.color.bg_60FF514E))
                        findViewById<RoundTextView>(R.id.tv_save).isEnabled = false
                        findViewById<TextView>(R.id.tv_word)?.setText(Html.fromHtml("<font color='#65697E'>" + length + "" + "/100</font>"))

                    }
                    // At exactly 100 characters the whole 100/100 is drawn in the accent color;
                    // for any other nonzero length only the count is colored and /100 keeps the
                    // default text color.
                    100 -> {
                        findViewById<RoundTextView>(R.id.tv_save).isEnabled = true
                        findViewById<RoundTextView>(R.id.tv_save)?.delegate?.setBackgroundColor(AppContext.get().getColor(R.color.bg_FF514E))
                        findViewById<TextView>(R.id.tv_word)?.setText(Html.fromHtml("<font color='#FF514E'>" + length + "" + "/100</font>"))
                    }
                    else ->  {
                        findViewById<RoundTextView>(R.id.tv_save).isEnabled = true
                        findViewById<RoundTextView>(R.id.tv_save)?.delegate?.setBackgroundColor(AppContext.get().getColor(R.color.bg_FF514E))
                        findViewById<TextView>(R.id.tv_word)?.setText(Html.fromHtml("<font color='#FF514E'>" + length + "" + "</font>/100"))
                    }
                }

            }

        })
    }


    private fun onSaveClick (date: String, view: View) {
        var editText = findViewById<RoundEditText>(R.id.et_content)
        // Blank content never reaches the presenter; a toast asks for input instead.
        if(!TextUtils.isEmpty(editText?.text)){
            /**
             * 将日期中的年、月替换成-，并去掉日
             */
            var editRealDate = date.replace("年", "-").replace("月","-").replace("日","")
            // Example trace: the pattern yyyy年MM月dd日 becomes yyyy-MM-dd, and a date without these
            // characters is sent unchanged.
            presenter.save(editRealDate, findViewById<RoundEditText>(R.id.et_content)?.text.toString())
        }else{
            ToastUtils.show("请输入日程内容")
        }

    }

    override fun initHead() {
        DefaultNavigationBar
                .Builder(this)
                .setTitle("日程记录")
                .setRightText("取消")
                .setRightClickListener { view ->  onCancelClick(view)}
                .build()
                .let { it.titleView.setTextColor(AppContext.get().getColor(R.color.text_252631))
                    // Hides the toolbar's first child while keeping its space, and the title gets
                    // a fixed text color.
                    it.toolbar[0].visibility = View.INVISIBLE
                }
    }


    private fun onCancelClick(view: View) {
        finish()
    }

    override fun createPresenter(): EditPlantPresenter {
      return EditPlantPresenter(this)
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_plant
    }
}
