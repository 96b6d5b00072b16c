/*
 * Shows a list of matches in a dialog pinned to the bottom of the screen and binds the user's
 * registration to the match the user taps. The caller builds the dialog through create or show,
 * which fill the item list, the two ids, the result callback and the loading view before the
 * dialog's views exist. onViewCreated then hands those items to a BindMatchAdapter and sizes the
 * list. A bind tap sends one bindSportRecord request. On success, the dialog closes and the result
 * goes to the callback.
 */
package com.synonor.community.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtils
import app.util.ScreenUtils
import util.ToastUtils
import com.synonor.base.view.LoadingView
import com.synonor.common.utils.LoadingUtils
import com.synonor.community.adapter.BindMatchAdapter
import com.synonor.community.bean.BindMatchBean
import com.synonor.community.bean.BindMatchResultBean
import com.synonor.community.databinding.CommunityDialogFragmentBindMatchBinding
import com.synonor.community.wiget.CenterLayoutManager
import community.CommunityApiManager
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class BindMatchListDialogFragment : DialogFragment() {
    private lateinit var binding: CommunityDialogFragmentBindMatchBinding
    private var baseView: LoadingView? = null
    private var adapter: BindMatchAdapter? = null
    private var subSegmentId: String? = null
    private var userRegistrationRecordId: String? = null


    /**
     * Starts empty. create fills it before the view is built, and onViewCreated passes it to the
     * adapter, so items must be added before the dialog is shown.
     */
    private val dataList by lazy {
        mutableListOf<BindMatchBean>()
    }

    /**
     * Called at most once per successful request, and only when the server returns a non-null
     * result.
     */
    private var finishCallback: ((BindMatchResultBean) -> Unit)? = null

    companion object {

        /**
         * Copies the elements of the given list into dataList and assigns the other values
         * straight to the fields. Nothing is put into the fragment's arguments.
         */
        fun create(dataList: List<BindMatchBean>,
            subSegmentId: String?,
            userRegistrationRecordId: String?,
            finishCallback: ((BindMatchResultBean) -> Unit)?,
            baseView: LoadingView?
        ): BindMatchListDialogFragment {
            val fragment = BindMatchListDialogFragment()
            fragment.dataList.addAll(dataList)
            fragment.subSegmentId=subSegmentId
            fragment.userRegistrationRecordId =userRegistrationRecordId
            fragment.finishCallback = finishCallback
            fragment.baseView = baseView
            return fragment
        }

        /**
         * Same as create but with non-null parameters. It also shows the dialog under a fixed tag
         * and returns the instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            dataList: List<BindMatchBean>,
            subSegmentId: String,
            userRegistrationRecordId: String,
            finishCallback: (BindMatchResultBean) -> Unit,
            baseView: LoadingView
        ): BindMatchListDialogFragment {
            val fragment = create(dataList, subSegmentId, userRegistrationRecordId, finishCallback, baseView)
            fragment.show(fragmentManager, "BindMatchListDialogFragment")
            return fragment
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CommunityDialogFragmentBindMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after the dialog window exists. It keeps the window at the bottom, full width, with
     * height wrapping its content and a transparent window background.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val display = activity?.windowManager?.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(::onCloseClicked)
        // Vertical list, not reversed.
        binding.rvCompetitionList.layoutManager = CenterLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvCompetitionList.adapter = BindMatchAdapter().let {
            adapter = it
            it.setList(dataList)
            it.setOnBindClickListener(object : BindMatchAdapter.OnBindClickListener {
                override fun onBindClick(sportBean: BindMatchBean) {
                    // Both ids must be non-empty. Otherwise the tap does nothing: no loading
                    // indicator is shown and no request is sent.
                    if (!subSegmentId.isNullOrEmpty() && !userRegistrationRecordId.isNullOrEmpty()) {
                        var map = mutableMapOf<String, String>()
                        // A missing sportId is sent as an empty string. The two business type
                        // values are fixed for every request.
                        map["sportId"] = sportBean.sportId ?: ""
                        map["businessType"] = "1"
                        map["subBusinessType"] = "100"
                        map["subSegmentId"] = subSegmentId ?: ""
                        map["userRegistrationRecordId"] = userRegistrationRecordId ?: ""
                        // The loading indicator shown here is hidden in both onError and
                        // onSuccess, so every request that ends clears it.
                        LoadingUtils.showLoading()
                        CommunityApiManager.communityService.bindSportRecord(map)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : ApiObserver<BindMatchResultBean>() {
                                override fun onError(e: ApiException?) {
                                    ToastUtils.showToast(e?.message)
                                    LoadingUtils.hideLoading()
                                }

                                override fun onSuccess(bean: BindMatchResultBean?) {
                                    // Unlike dismiss, dismissAllowingStateLoss does not throw if
                                    // the response arrives after the host's state has been saved.
                                    dismissAllowingStateLoss()
                                    bean?.let {
                                        finishCallback?.invoke(it)
                                    }
                                    LoadingUtils.hideLoading()
                                }

                            })

                    }

                }

            })
            it
        }
        // Must run after the adapter and its items are set, so that the measurement includes the
        // rows.
        adjustListHeight()
    }

    /**
     * Caps the list so that the title, the list and 20dp of spacing fit in three quarters of the
     * screen. Example: screen 2000px gives a cap of 1500. With a 100px title and 20dp = 60px, a
     * 1200px list totals 1360 and keeps WRAP_CONTENT. A 1500px list totals 1660, so its height
     * becomes 1500 - 100 - 60 = 1340.
     */
    private fun adjustListHeight() {
        // Measured without constraints to get the list's natural height.
        binding.rvCompetitionList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val measuredHeight = binding.rvCompetitionList.measuredHeight
        binding.tvTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val titleHeight = binding.tvTitle.measuredHeight
        val totalHeight = measuredHeight+titleHeight+DensityUtils.dpToPx(20f)
        val screenHeight = ScreenUtils.getScreenHeight()
        val layoutParams = binding.rvCompetitionList.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The list may take at most three quarters of the screen height, title included
        if (totalHeight < screenHeight / 4 * 3) {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams?.height =
                screenHeight / 4 * 3-titleHeight-DensityUtils.dpToPx(20f)
        }
        // Assigning the params back is what makes the new size take effect.
        binding.rvCompetitionList.layoutParams = layoutParams
    }
}
