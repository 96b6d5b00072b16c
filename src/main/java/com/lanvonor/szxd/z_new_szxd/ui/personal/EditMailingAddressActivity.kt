/*
 * Lets the user enter or edit a mailing address made of consignee, phone number, region and detail
 * address, and submit it. Any address list passed in the launch bundle under "maillist" prefills
 * the fields from its first entry. The region picker is built from a bundled city JSON file into
 * parallel province, city and area lists. A chosen region is written into tvRegion as
 * "province/city/area", and saving splits that text back into its three parts before handing a
 * commit bean to the presenter, which finishes the screen through its callback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityEditMailingAddressLayoutBinding
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyMailAddressCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CityListBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MailAddressResultBean
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import core.app.main.feature.ui.profile.view.EditMailingAddressView
import core.app.main.feature.ui.profile.presenter.EditMailingAddressPresenter
import core.app.main.feature.util.AccountHelper
import core.app.main.feature.util.JsonUtils
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import core.platform.common.helper.util.KeyboardUtils
import util.ToastUtils
import com.synonor.common.utils.LoadingUtils as LoadingDialogUtils

/**
 * 修改邮寄地址
 */
class EditMailingAddressActivity : BaseActivity<EditMailingAddressPresenter>(), EditMailingAddressView {
    /**
     * Prefills the fields, colours the labels, builds the picker, then wires the click handlers
     * and the phone formatter.
     */
    override fun initView() {
        super.initView()
        val bundle = intent?.extras
        mailAddressList = bundle?.getParcelableArrayList("maillist")
        mailAddressList?.let {
            if (it.size > 0) {
                binding.etConsignee.text =
                    Editable.Factory.getInstance().newEditable(it[0].userName ?: "")

                // The saved number is split by hand into the 3-4-4 "xxx xxxx xxxx" form, because
                // the text watcher that does this formatting is only added further down.
                it[0].userPhone!!.let { userPhone ->
                    val sb = StringBuilder()
                    sb.append(userPhone.substring(0, 3))
                    sb.append(" ")
                    sb.append(userPhone.substring(3, 7))
                    sb.append(" ")
                    sb.append(userPhone.substring(7, 11))
                    binding.etPhoneNum.text = Editable.Factory.getInstance().newEditable(sb.toString())
                }

                // Null parts become empty strings, so the prefilled region always has two "/"
                // separators and passes the check in onSaveClicked.
                binding.tvRegion.text = Editable.Factory.getInstance().newEditable(
                    (it[0].province ?: "") + "/" + (it[0].city ?: "") + "/" + (it[0].area ?: "")
                )

                binding.etDetailAddress.text = Editable.Factory.getInstance().newEditable(it[0].address ?: "")
                // Only a prefilled address gets this title; with no list the title stays as set in
                // initHead.
                navigationBar!!.titleView.text = "修改邮寄地址"
            }
        }

        // Each label is recoloured from its own current text, so the labels must already carry
        // their text from the layout.
        setHighlightedText(binding.tvConsignee, binding.tvConsignee.text.toString().trim())
        setHighlightedText(binding.tvPhoneNum, binding.tvPhoneNum.text.toString().trim())
        setHighlightedText(binding.tvRegionPrompt, binding.tvRegionPrompt.text.toString().trim())
        setHighlightedText(binding.tvDetailAddress, binding.tvDetailAddress.text.toString().trim())

        loadCityData()
        pickerView?.let {
            val btnSubmit = it.i(R.id.btnSubmit)
            if (btnSubmit is Button) {
                btnSubmit.typeface = Typeface.DEFAULT
            }

            val btnCancel = it.i(R.id.btnCancel)
            if (btnCancel is Button) {
                btnCancel.typeface = Typeface.DEFAULT
            }
            it.D("")
        }

        // All handlers are attached after the prefill, so setting the prefilled text does not
        // trigger the phone watcher.
        binding.tvRegion.setOnClickListener { onRegionClicked(it) }
        binding.tvSave.setOnClickListener { onSaveClicked(it) }
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Reformat the number as "xxx xxxx xxxx" while typing
                val sb = StringBuilder()
                for (pos in 0..charSequence.length - 1) {
                    // A space is kept only at positions 3 and 8, and every other space is dropped,
                    // so stray spaces are removed.
                    if (pos == 3 || pos == 8 || charSequence[pos] != ' ') {
                        sb.append(charSequence[pos])
                        // When the built text reaches length 4 or 9 and its last character is not
                        // a space, a space is inserted before that character. Typing "1381"
                        // becomes "138 1".
                        if (sb.length == 4 || sb.length == 9) {
                            val c: Char = sb[sb.length - 1]
                            if (c != ' ') {
                                sb.insert(sb.length - 1, ' ')
                            }
                        }
                    }
                }
                // The text is rewritten only when the formatted result differs, and this stops the
                // setText below from looping through the watcher forever.
                if (sb.toString() != charSequence.toString()) {
                    // i is the start of the change and i1 the number of removed characters. The
                    // cursor goes after the changed character and skips past a space now at i,
                    // forward on insert and back on delete. Example: for "1381" with i=3 and i1=0,
                    // sb is "138 1", sb[3] is a space, and the cursor ends at 5.
                    var index: Int = i + 1
                    if (i < sb.length && sb[i] == ' ') {
                        if ((i1 == 0)) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (i1 == 1) {
                            index--
                        }
                    }
                    binding.etPhoneNum.setText(sb.toString())
                    // The cursor is clamped so it never lies beyond the end of the reformatted
                    // text.
                    binding.etPhoneNum.setSelection(index.coerceAtMost(sb.length))
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Sets the default title and its style.
     */
    override fun initHead() {
        navigationBar = DefaultNavigationBar.Builder(this)
            .setTitle("编辑邮寄地址")
            .build()

        navigationBar?.titleView?.textSize = 17f
        navigationBar?.titleView?.setTextColor(AppContext.getContext().getColor(R.color.text_252631))
    }

    override fun showLoading() {
        LoadingDialogUtils.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        if (LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.dismiss()
        }
    }

    override fun createPresenter(): EditMailingAddressPresenter = EditMailingAddressPresenter(this)

    /**
     * Only initView replaces this title, and only when an address was prefilled.
     */
    private var navigationBar: DefaultNavigationBar? = null
    private var mailAddressList: ArrayList<MailAddressResultBean>? = null
    /**
     * Builds options2Items[p] as the city names of province p and options3Items[p][c] as the area
     * names of city c in province p, so the indices match cityList. Null names become empty
     * strings.
     */
    private fun loadCityData() {
        val cityJson: String = JsonUtils.getJson(
            this,
            "ChineseCities.json"
        )
        val list = JsonUtils.parseList(
            cityJson,
            CityListBean::class.java
        )
        // If the JSON is missing or empty, pickerView is never built and stays null.
        if (list.isNullOrEmpty()) return
        cityList = list
        for (item in list) {
            val cityItems = ArrayList<String>()
            val areaItems = ArrayList<ArrayList<String>>()
            val cities = item.city
            cities?.let {
                for (cityItem in it) {
                    val areaList = ArrayList<String>()
                    val cityName = cityItem?.name ?: ""
                    cityItems.add(cityName)
                    for (index in 0 until (cityItem?.area?.size ?: 0)) {
                        val street = cityItem?.area?.get(index) ?: ""
                        areaList.add(street)
                    }
                    areaItems.add(areaList)
                }
            }
            options2Items.add(cityItems)
            options3Items.add(areaItems)
        }
        pickerView = e.d.a.g.a(this) { options1, option2, options3, v ->
            onOptionsSelected(options1, option2, options3, v)
        }
            .o("城市选择")
            .e(-0x333334)
            .g(2F)
            .n(20, 0, -20)
            .c(Color.BLACK)
            .l(Color.BLACK)
            .m(Color.BLACK)
            .d(18)
            .a()
        pickerView?.C(cityList, options2Items, options3Items)
    }

    /**
     * The picker's first column. onOptionsSelected reads its province text by the same index.
     */
    private var cityList: List<CityListBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Reflection calls the binding's static inflate(LayoutInflater), and the first access also
     * calls setContentView. Whichever method touches binding first installs the layout.
     */
    private val binding by lazy {
        ActivityEditMailingAddressLayoutBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).let {
            val inflate = it.invoke(null, layoutInflater)
            val viewBinding = inflate as ActivityEditMailingAddressLayoutBinding
            viewBinding
        }.also {
            setContentView(it.root)
        }
    }

    private var pickerView: e.d.a.k.a<Any>? = null
    /**
     * Hides the keyboard first so it does not cover the picker. When pickerView is null, a toast
     * reports that the city data failed to load.
     */
    private fun onRegionClicked(view: View) {
        KeyboardUtils.hideSoftInput(view)
        pickerView?.v() ?: ToastUtils.showToast("获取城市列表数据失败")
    }

    /**
     * The three indices are positions in cityList, options2Items and options3Items. An empty level
     * yields an empty segment, so the result keeps the "a/b/c" shape.
     */
    private fun onOptionsSelected(i: Int, i2: Int, i3: Int, view: View) {
        var info = ""
        val tx1 = if (cityList.isNotEmpty()) cityList[i].pickerViewText else ""
        val tx2 = if (options2Items.size > 0 && options2Items[i].size > 0) options2Items[i][i2] else ""
        val tx3 = if (options2Items.size > 0 && options3Items[i].size > 0 && options3Items[i][i2].size > 0) options3Items[i][i2][i3] else ""
        info = "$tx1/$tx2/$tx3"
        binding.tvRegion.text = info
    }

    private fun onSaveClicked(view: View) {
        // Taps are ignored while the save view's alpha is exactly 0.3f.
        if (view.alpha == 0.3f) return
        val region = findViewById<TextView>(R.id.tvRegion).text.toString().trim()
        // A region with no "/" gives -1 for both indices, and one with a single "/" gives the same
        // index twice. Both are rejected, so the substrings below always find two separators.
        if (region.indexOf("/") == region.lastIndexOf("/")) {
            ToastUtils.showToast("请选择所在地区")
            return
        }

        val consignee = findViewById<EditText>(R.id.etConsignee).text.toString().trim()
        // The area is the text after the last "/". A region without two "/" separators is
        // rejected above, before the substrings below.
        val area = findViewById<TextView>(R.id.tvRegion).text.toString().trim().substring(
            findViewById<TextView>(R.id.tvRegion).text.toString().trim().lastIndexOf("/") + 1,
            findViewById<TextView>(R.id.tvRegion).text.toString().trim().length
        )
        // The city is the text between the first and last "/". For "P/C/A" this gives province
        // "P", city "C" and area "A".
        val city = findViewById<TextView>(R.id.tvRegion).text.toString().trim().substring(
            findViewById<TextView>(R.id.tvRegion).text.toString().trim().indexOf("/") + 1,
            findViewById<TextView>(R.id.tvRegion).text.toString().trim().lastIndexOf("/")
        )
        val province = findViewById<TextView>(R.id.tvRegion).text.toString().trim().substring(
            0,
            findViewById<TextView>(R.id.tvRegion).text.toString().trim().indexOf("/")
        )
        val userId = AccountHelper.CurrentUser.getUserId()!!
        val address = findViewById<EditText>(R.id.etDetailAddress).text.toString().trim()
        // Removes the display spaces added by the watcher, so only the digits are submitted.
        val userPhone = findViewById<EditText>(R.id.etPhoneNum).text.toString().trim().replace(" ", "")
        val mailAddressUpmodifyParam = ModifyMailAddressCommitBean(consignee, area, city, province, userId, address, userPhone)
        // The screen closes only through the presenter's callback.
        presenter.modifyMailAddress(mailAddressUpmodifyParam) {
            finish()
        }
    }

    /**
     * Colours the first character with text_FF514E and the rest with text_252631. For a
     * 4-character label, the spans cover 0..1 and 1..4. Empty text is left unchanged.
     */
    private fun setHighlightedText(tv: TextView, sourceString: String) {
        if (TextUtils.isEmpty(sourceString)) return
        tv.movementMethod = LinkMovementMethod.getInstance()
        var highlightedSpan: SpannableString? = null
        highlightedSpan = SpannableString(sourceString)
        highlightedSpan.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.text_FF514E)),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        highlightedSpan.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.text_252631)),
            1,
            sourceString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = highlightedSpan
        tv.highlightColor =
            androidx.core.content.ContextCompat.getColor(this, R.color.transparent)
    }
    /**
     * Does nothing when the context is null. The bundle may carry "maillist" to prefill the form.
     */
    companion object Launcher {
        fun start(bundle: Bundle, context: Context?) { context?.let { ActivityUtils.startActivity(bundle,
            it, EditMailingAddressActivity::class.java) } }
    }
}
