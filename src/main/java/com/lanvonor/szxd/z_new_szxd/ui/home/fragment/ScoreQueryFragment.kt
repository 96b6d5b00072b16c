/*
 * Lets a user look up scores by entering a name, an ID number, a phone number and a code of at
 * least six characters, and shows a server-kept list of past lookups. Tapping the code button
 * checks the fields and reveals an embedded slider check. When the slider finishes, its tokens and
 * the phone number go to the server, and on success a 60-second resend countdown starts. Tapping
 * query first checks the code with the server, then records the lookup and reloads the list. Each
 * row offers delete, after a confirmation dialog, or opens the score detail screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentScoreQueryLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.SendCaptchaParam
import com.lanvonor.szxd.z_new_szxd.bean.home.DataQueryTipContentResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.OfflineScoreQueryResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.OfflineScoreQueryCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreQueryCaptchaCheckParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ScoreListActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.OfflineScoreQueryAdapter
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.ImageHeaderDialogFragment
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import app.run.RunUtils
import io.reactivex.Observable
import base.BaseFragment
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

class ScoreQueryFragment : BaseFragment() {
    private val binding: FragmentScoreQueryLayoutBinding by FragmentBindingDelegate(FragmentScoreQueryLayoutBinding::class.java)
    /**
     * Looked up once in initView. It is reset with reLoad after every failed step, after a
     * successful code check and when the countdown ends, so the slider can be passed again.
     */
    private var verificationFragment: SlidingVerificationFragment? = null
    private var adapter: OfflineScoreQueryAdapter? = null
    /**
     * These three flags are written only by the text watchers and read only by updateQueryButton.
     * No flag tracks the ID field, so its watcher only re-runs the colour update.
     */
    private var nameFilled = false
    private var phoneFilled = false
    private var yzmFilled = false
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_score_query_layout
    }

    override fun initView(view: View) {
        super.initView(view)
        // The non-null cast throws if the layout does not host a SlidingVerificationFragment in
        // fragmentContainerView.
        verificationFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as SlidingVerificationFragment
        // Runs when the slider is completed. The ID and phone are checked again, and a failure
        // resets the slider without sending anything.
        verificationFragment?.verificationFinish = verify@{
            if (!checkIdNumber()) {
                verificationFragment?.reLoad()
                return@verify
            }
            if (!checkPhone()) {
                verificationFragment?.reLoad()
                return@verify
            }
            // Combines the slider result's token, scene, session and signature with the trimmed
            // phone. The literal "8" is also passed to the code check in onQueryClick.
            val param = SendCaptchaParam(
                "8",
                it.nc_token,
                binding.etPhoneNum.text.toString().trim(),
                it.scene,
                it.csessionid,
                it.sig
            )
            AppModule.instance.newService.sendMachineCaptcha(param)
                .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
                .subscribe(object : ApiObserver<String?>() {
                    override fun onSuccess(s: String?) {
                        // interval(0, 1s).take(60) emits 0 through 59, one per second, starting at
                        // once. Each tick drives updateCountdown.
                        Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(60)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe { updateCountdown(it) }
                        // Hides the slider once the code is sent, so it is not shown during the
                        // countdown.
                        binding.fragmentContainerView.setVisibility(View.GONE) // 隐藏滑动验证
                    }

                    // On failure the server message is shown and the slider is reset for another
                    // try.
                    override fun onFailure(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                        verificationFragment?.reLoad()
                    }
                })
        }


        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filled means not empty. Whitespace counts here because the text is not trimmed,
                // while onQueryClick trims.
                nameFilled = !s?.toString().isNullOrEmpty()
                updateQueryButton()
            }
        })
        binding.etIdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateQueryButton()
            }
        })
        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only an exact length of 11 counts, so 10 or 12 characters both give false. The
                // number format is checked later by RunUtils.isPhoneNumber.
                phoneFilled = s?.toString()?.length == 11
                updateQueryButton()
            }
        })
        binding.etYzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Elvis binds tighter than >=, so null text becomes 0 and fails. For example,
                // "12345" gives 5 (false) and "123456" gives 6 (true).
                yzmFilled = s?.toString()?.length ?: 0 >= 6
                updateQueryButton()
            }
        })
    }

    /**
     * loadTips starts the history request, and setupViews then creates the adapter and the click
     * listeners.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadTips()
        setupViews()
    }

    private fun setupViews() {
        adapter = OfflineScoreQueryAdapter()
            .apply {
                // Row button taps go to onAdapterItemChildClick, which tells delete from view by
                // the view id.
                setOnItemChildClickListener { adapter, view, position ->
                    onAdapterItemChildClick(adapter, view, position)
                }
            }
        binding.recyclerView.setAdapter(adapter)
        // Tracker.onClick reports the tap to the applog tracker before the fragment handles it.
        binding.tvObtainYzm.setOnClickListener { v ->
            Tracker.onClick(v)
            onObtainCodeClick()
        }
        binding.tvQuery.setOnClickListener { v ->
            Tracker.onClick(v)
            onQueryClick()
        }
    }

    /**
     * Only reveals the slider. The code is actually requested in the verificationFinish callback
     * set in initView.
     */
    private fun onObtainCodeClick() {
        if (!checkAllInputs()) {
            return  // 验证不通过
        }

        // 关闭软键盘
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the slider container's window token to close the keyboard, so it does not cover the
        // slider.
        imm.hideSoftInputFromWindow(binding.fragmentContainerView.getWindowToken(), 0)

        // 显示滑动验证
        binding.fragmentContainerView.setVisibility(View.VISIBLE)
    }


    /**
     * 验证码按钮更新倒数
     */
    private fun updateCountdown(aLong: Long) {
        // Tick 59 is the last of the 60 emissions: the button becomes clickable again and the
        // slider is reset for the next request.
        if (aLong.toInt() == 59) {
            binding.tvObtainYzm.setText("重新发送")
            binding.tvObtainYzm.isClickable = true
            verificationFragment?.reLoad()
        } else {
            // Tick 0 shows 59s and tick 58 shows 1s. The button stays unclickable until the last
            // tick.
            binding.tvObtainYzm.text = "重新发送(" + (59 - aLong) + "s)"
            binding.tvObtainYzm.isClickable = false
        }
    }

    /**
     * 点击查询成绩
     */
    private fun onQueryClick() {
        // These four checks match the button-colour rules but use trimmed text, and they return
        // without any message. checkAllInputs then shows a toast for a missing field or a
        // malformed phone.
        if (binding.etName.getText().toString().trim().isEmpty()) {
            return
        }
        if (binding.etIdNumber.getText().toString().trim().isEmpty()) {
            return
        }
        if (binding.etPhoneNum.getText().toString().trim().length != 11) {
            return
        }
        if (binding.etYzm.getText().toString().trim().length < 6) {
            return
        }
        if (!checkAllInputs()) {
            return  // 验证不通过
        }
        // Changes the soft input mode of the whole activity window, not just this fragment.
        requireActivity().getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val param = ScoreQueryCaptchaCheckParam(
            binding.etYzm.getText().toString().trim(), "8",
            binding.etPhoneNum.getText().toString().trim())
        // A two-step chain: the lookup is recorded only after the server accepts the code. The
        // list is then fetched again rather than updated locally.
        AppModule.instance.newService.checkScoreQueryCaptcha(param)
            .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
            .subscribe(object : ApiObserver<Any?>() {
                override fun onSuccess(`object`: Any?) {
                    // The slider is reset after a successful check, so the next code request needs
                    // a new slide.
                    verificationFragment?.reLoad()
                    // The fields are read again when the callback runs, so any edits made while
                    // the request was in flight are what get stored.
                    val bean = OfflineScoreQueryCommitBean(
                        binding.etYzm.text.toString().trim(),
                        binding.etIdNumber.getText().toString().trim(),
                        binding.etName.getText().toString().trim(),
                        binding.etPhoneNum.getText().toString().trim())

                AppModule.instance.newService.addMlsScoreHistory(bean)
                    .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
                    .subscribe(object : ApiObserver<Boolean?>() {
                        override fun onSuccess(aBoolean: Boolean?) {
                            loadScoreList()
                        }

                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }
                    })
                }

                override fun onFailure(e: ApiException?) {
                    verificationFragment?.reLoad()
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    /**
     * Checks run in the order name, ID, phone. The first failure shows its own toast and stops, so
     * at most one message appears.
     */
    private fun checkAllInputs(): Boolean {
        if (!checkName())
            return false
        if (!checkIdNumber())
            return false
        if (!checkPhone())
            return false
        return true
    }

    private fun checkPhone(): Boolean {
        if (binding.etPhoneNum.getText()?.toString()?.trim().isNullOrEmpty()) {
            ToastUtils.show("请填写您的手机号")
            return false
        }
        // An empty number has already returned above, so this toast only covers a number that
        // RunUtils.isPhoneNumber rejects.
        if (!RunUtils.isPhoneNumber(binding.etPhoneNum.getText().toString().trim())) {
            ToastUtils.show("手机号输入有误")
            return false
        }
        return true
    }

    /**
     * Only emptiness is checked here. The format of the ID is not checked.
     */
    private fun checkIdNumber(): Boolean {
        if (binding.etIdNumber.getText()?.toString()?.trim().isNullOrEmpty()) {
            ToastUtils.show("请填写您的证件号码")
            return false
        }
        return true
    }

    private fun checkName(): Boolean {
        if (binding.etName.getText()?.toString()?.trim().isNullOrEmpty()) {
            ToastUtils.show("请填写您的证件姓名")
            return false
        }
        return true
    }

    private fun onAdapterItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.ivDel) { // 删除
            ImageHeaderDialogFragment.Builder(childFragmentManager)
                .setContent("是否删除该参赛者成绩查询结果")
                .setConfirmText("是").setCancelText("否").setConfirmListener(object : ClickAction() {
                    override fun onClick() {
                        // Bounds guard. For example, with 3 rows and position 3, 2 < 3 returns.
                        // The row is looked up again when the user confirms, using the position
                        // captured at the tap.
                        if (adapter.data.size - 1 < position) {
                            return
                        }
                        val item = adapter.data[position]
                        if (item !is OfflineScoreQueryResultBean) {
                            return
                        }
                        // A null id is sent as 0.
                        AppModule.instance.newService.deleteMlsScoreHistory(item.id ?: 0)
                            .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
                            .subscribe(object : ApiObserver<Boolean?>() {
                                override fun onSuccess(aBoolean: Boolean?) {
                                    // On success the row is removed locally by position instead of
                                    // reloading the list, and the whole list is redrawn.
                                    adapter.data.removeAt(position)
                                    adapter.notifyDataSetChanged()
                                    // Switches to the empty view once the last row is gone.
                                    if (adapter.data.size == 0) {
                                        binding.noDataContainer.setVisibility(View.VISIBLE)
                                        binding.recyclerView.setVisibility(View.GONE)
                                    } else {
                                        binding.noDataContainer.setVisibility(View.GONE)
                                        binding.recyclerView.setVisibility(View.VISIBLE)
                                    }
                                }

                                override fun onFailure(e: ApiException?) {
                                    ToastUtils.show(e?.errorMessage)
                                }
                            })
                    }
                }).show()
        } else if (id == R.id.tvCheckScore) { // 查看
            // Same bounds and type guard as delete, then opens the detail screen with the row's id
            // and user name.
            if (adapter.data.size - 1 < position) {
                return
            }
            val item = adapter.data[position]
            if (item !is OfflineScoreQueryResultBean) {
                return
            }
            ScoreListActivity.start(requireContext(), item.id, item.userName)
        }
    }

    /**
     * 更新查询按钮状态
     */
    private fun updateQueryButton() {
        // Only changes the colour. The query click handler still runs whatever the colour and does
        // its own checks.
        binding.tvQuery.delegate.setBackgroundColor(
            if (nameFilled && phoneFilled && yzmFilled)
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            else
                ContextCompat.getColor(requireContext(), R.color.color_D8D8D8)
        )
    }

    private fun loadTips() {
        loadScoreList()
        AppModule.instance.newService.getDataQueryNoticeContent()
            .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
            .subscribe(object : ApiObserver<DataQueryTipContentResultBean?>() {
                override fun onSuccess(dataQueryTipContentResultBean: DataQueryTipContentResultBean?) {
                    // The tips area is shown only when scoreContent is present. Otherwise it keeps
                    // its layout visibility.
                    if (dataQueryTipContentResultBean != null && dataQueryTipContentResultBean.scoreContent != null) {
                        binding.tipsLayout.setVisibility(View.VISIBLE)
                        binding.tvTip.setText(dataQueryTipContentResultBean.scoreContent)
                    }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }

    private fun loadScoreList() {
        AppModule.instance.newService.listMlsScoreHistory()
            .compose(RxSchedulers.applyWithActivity(getAttachActivity()))
            .subscribe(object : ApiObserver<Array<OfflineScoreQueryResultBean>?>() {
                override fun onSuccess(t: Array<OfflineScoreQueryResultBean>?) {
                    // A null or empty array shows the empty view and leaves the adapter's current
                    // rows unchanged.
                    if (t == null || t.isEmpty()) {
                        binding.noDataContainer.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.noDataContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Replaces the adapter's rows with the returned array. The null-safe call
                    // skips this if the adapter has not been created yet.
                    adapter?.setList(t.asList())
                    adapter?.notifyDataSetChanged()
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }
            })
    }
}
