/*
 * Shows the user's certificates in month groups inside a refreshable list, and swaps in an error
 * or empty page when loading fails. requestList checks the network, clears the current groups and
 * fetches the flat certificate list. On success, groupAndRender sorts that list newest first,
 * keeps it as dataList and splits it into consecutive same-month groups for the adapter. While
 * grouping runs, groupList, currentGroup and certificateBeans are shared state, and
 * certificateBeans points at the list of the group being filled. A tap on a certificate turns its
 * group and child position back into an index into dataList for the preview screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityExhibitionRoomLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.personal.ExhibitionRoomResultBean
import com.lanvonor.szxd.z_new_szxd.bean.personal.UseExhibitionRoomResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.ExhibitionRoomAdapter
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.common.widget.view.widget.RoundTextView
import app.util.DensityUtils
import app.util.NetworkUtils
import util.ToastUtils
import api.ApiException
import api.ApiObserver
import java.text.SimpleDateFormat
import java.util.Date
import rx.RxSchedulers

class ExhibitionRoomActivity : BaseActivity() {

    public override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("我的荣誉墙")
            .create()
    }

    // Inflates the view binding through its static inflate method and sets it as the content view
    private val binding by lazy {
        (ActivityExhibitionRoomLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityExhibitionRoomLayoutBinding).also { binding ->
            setContentView(binding.root)
        }
    }

    /**
     * Holds the month groups shown by the adapter. requestList empties it and groupAndRender
     * refills it, so it keeps only the latest response.
     */
    private val groupList by lazy { arrayListOf<UseExhibitionRoomResultBean>() }

    override fun initView() {
        super.initView()

        val adapter = ExhibitionRoomAdapter()
        // Receives the group index and the index inside that group, and maps both to one position
        // in the flat sorted list before opening the preview.
        adapter.onItemClick = { parentPosition, childPosition ->
            if (groupList.isNotEmpty() && groupList.size >= parentPosition) {
                val groupBean = groupList[parentPosition]
                val parentCertificateBeanList = groupBean.certificateBeanList
                if (parentCertificateBeanList != null && parentCertificateBeanList.isNotEmpty() && parentCertificateBeanList.size >= childPosition) {

                    // Position of the clicked certificate in the flat list of all groups
                    var fromPosition = 0
                    // Adds up the sizes of all earlier groups. For example, groups of 3, 2 and 4
                    // with a tap on group 2, child 1 give 3 + 2 + 1 = 6.
                    if (parentPosition > 0) {
                        for (i in 0 until parentPosition) {
                            val groupBean2 = groupList[i]
                            val groupCertificateBeanList = groupBean2.certificateBeanList
                            if (groupCertificateBeanList != null && groupCertificateBeanList.isNotEmpty()) {
                                fromPosition += groupCertificateBeanList.size
                            }
                        }
                    }

                    fromPosition += childPosition
                    // Index 6 fits dataList because the groups are consecutive slices of that same
                    // sorted list. dataList is set in the same pass that creates the groups, so it
                    // is filled by the time an item can be clicked.
                    ExhibitionCertificatePreviewActivity.start(this, dataList, fromPosition)

                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            ListDividerDecoration(DensityUtils.dp2px(15f))
        )
        // Pull-to-refresh reloads everything, and finishRefresh is called in both the success and
        // error paths to stop the spinner.
        binding.smartRefreshLayout.setOnRefreshListener { requestList() }

        // Kept in a field so requestList and groupAndRender can push new groups. Before this line,
        // their calls through the null adapter do nothing.
        this.adapter = adapter
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun loadData() {
        super.loadData()
        requestList()
    }

    private var dataList: ArrayList<ExhibitionRoomResultBean>? = null
    private var adapter: ExhibitionRoomAdapter? = null

    private var currentGroup: UseExhibitionRoomResultBean? = null
    private var certificateBeans: ArrayList<ExhibitionRoomResultBean>? = null

    private fun requestList() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast("网络请求失败，请检查您的网络设置")
            // Code 4 makes showError pick the no-network page with a reload button.
            showError(ApiException(4))
            return
        }
        // Cleared and shown empty before the request because groupAndRender only appends, so old
        // groups would otherwise stay.
        groupList.clear()
        adapter?.setList(groupList)
        adapter?.notifyDataSetChanged()
        AppModule.newService.getExhibitionRoomList()
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<ArrayList<ExhibitionRoomResultBean>>() {
                override fun onFailure(message: ApiException?) {
                    ToastUtils.showToast(message?.errorMessage)
                    showError(message)
                }

                override fun onSuccess(t: ArrayList<ExhibitionRoomResultBean>?) {
                    binding.smartRefreshLayout.finishRefresh()
                    // A missing or empty list becomes code 1008, which showError renders as the
                    // no-certificates page without a reload button.
                    if (t == null || t.isEmpty()) {
                        showError(ApiException(1008))
                    } else {
                        showContent()
                        groupAndRender(t)
                    }
                }
            })
    }

    /**
     * Inflated from the ViewStub on the first error and reused after that, because a ViewStub can
     * be inflated only once.
     */
    private var errorView: View? = null
    private fun showContent() {
        errorView?.isGone = true
        binding.tvXss?.isVisible = true
    }

    private fun showError(message: ApiException?) {
        if (errorView == null) {
            val tempView = binding.stubErrorLayout.inflate()
            errorView = tempView
        }
        val stubErrorLayout = errorView
        if (stubErrorLayout != null) {
            val errorReloadText = stubErrorLayout.findViewById<RoundTextView>(R.id.error_reload_text)
            // Only codes 4 and 1008, both set by requestList, get their own pages. Any other code,
            // or a null exception, gets the lost-content page.
            val defaultPageBean = when (message?.errorCode) {
                4 -> {
                    errorReloadText.visibility = View.VISIBLE
                    DefaultPageRegistry.instance
                        .defaultPages[DefaultPageRegistry.EmptyPageType.NO_NETWORK]!!
                }
                1008 -> {
                    errorReloadText.visibility = View.GONE
                    DefaultPageRegistry.DefaultPageBean(R.drawable.szxd_empty_zs, "暂无证书")
                }
                else -> {
                    errorReloadText.visibility = View.VISIBLE
                    DefaultPageRegistry.instance
                        .defaultPages[DefaultPageRegistry.EmptyPageType.LOST_CONTENT]!!
                }
            }
            errorReloadText.text = defaultPageBean.btnMsg
            // Reload runs the whole request again, including the network check.
            errorReloadText.setOnClickListener {
                Tracker.onClick(it)
                requestList()
            }
            stubErrorLayout.findViewById<TextView>(R.id.error_text).text = defaultPageBean.errorMsg
            stubErrorLayout.findViewById<ImageView>(R.id.error_img)
                .setImageResource(defaultPageBean.errorImg)
        }
        binding.smartRefreshLayout.finishRefresh()
        errorView?.isVisible = true
        binding.tvXss?.isVisible = false
    }

    private fun isSameMonth(time1: Long?, time2: Long?): Boolean {
        // Both times become year-and-month text, so times in the same calendar month match
        // whatever the day. A null time counts as epoch 0.
        return formatMonth(time1) == formatMonth(time2)
    }

    private fun formatMonth(time: Long?): String {
        // No time zone is set on the formatter, so the device's default zone decides where a month
        // boundary falls.
        return SimpleDateFormat("yyyy年MM月").format(
            Date(time ?: 0)
        )
    }

    private fun addCertificateGroup(certificateBean: ExhibitionRoomResultBean) {
        // Starts a new group holding only this certificate and points certificateBeans at its
        // list, so later same-month items appended through certificateBeans land in this group.
        currentGroup = UseExhibitionRoomResultBean()
        certificateBeans = arrayListOf()
        certificateBeans?.add(certificateBean)
        currentGroup?.run {
            time = formatMonth(certificateBean.finishTime)
            certificateBeanList = certificateBeans
            groupList.add(this)
        }
    }

    private fun groupAndRender(list: ArrayList<ExhibitionRoomResultBean>) {
        //按时间从近到远
        for (i in list.indices) {
            // Bubble sort in place on the list received from the server, descending by finishTime.
            // A missing time counts as 0, so it sorts last.
            for (j in 0 until list.size - i - 1) {
                if ((list[j].finishTime ?: 0L) < (list[j + 1].finishTime ?: 0L)) {
                    val temp = list[j + 1]
                    list[j + 1] = list[j]
                    list[j] = temp
                }
            }
        }

        // Stored after sorting because the preview screen indexes into this flat order.
        dataList = list
        // Consecutive certificates finished in the same month share one group
        for (i in list.indices) {
            if (i == 0) {
                addCertificateGroup(list[i])
            } else {
                val previousTime = list[i - 1].finishTime
                val currentTime = list[i].finishTime

                // Comparing only neighbours works because the list is sorted. For example, times
                // falling in months A, A, B give groups of sizes 2 and 1.
                val isSameMonth = isSameMonth(previousTime, currentTime)
                if (!isSameMonth) {
                    addCertificateGroup(list[i])
                } else {
                    certificateBeans?.add(list[i])
                }
            }
        }
        adapter?.setList(groupList)
        adapter?.notifyDataSetChanged()

        // Reset so that a later refresh cannot append to a group from this pass.
        currentGroup = null
        certificateBeans = null
    }

    companion object
}
