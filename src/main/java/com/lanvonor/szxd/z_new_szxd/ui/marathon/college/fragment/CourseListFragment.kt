/*
 * Lists training courses through BaseListFragment, with CourseListPresenter supplying data and
 * CourseListAdapter rendering rows. Tapping a row opens the course detail. Tapping a child view
 * asks the server for the user's registration on that course and routes by the answer: a null
 * result opens the registration form by course id, status 0 or 1 opens the status page, 2 opens
 * the registration info and 9 opens the payment upload page. A loading overlay covers the request
 * and is dismissed on both success and failure.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.QueryRegistrationInfoCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.CourseDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.RegistrationFormUpLoadActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.RegistrationInfoActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.college.RegistrationStatusActivity
import collegeadapter.CourseListAdapter
import util.ToastUtils
import com.synonor.common.utils.LoadingUtils
import app.list.BaseListFragment
import api.ApiException
import api.ApiObserver
import collegepresenter.CourseListPresenter
import rx.RxSchedulers

/**
 * 课程 列表
 */
class CourseListFragment : BaseListFragment<
        CourseListResultBean, CourseListPresenter,
        CourseListAdapter>() {

    companion object {

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in the adapter's data is a CourseListResultBean.
        val info = adapter.data[position] as CourseListResultBean
        CourseDetailActivity.launcher.start(requireActivity(), info)
    }

    private fun onApplyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The type check makes non-course rows ignore child clicks instead of failing the cast.
        if (adapter.data[position] is CourseListResultBean) {
            val info = adapter.data[position] as CourseListResultBean
            // Only applyStatus 1 starts the query. Any other value makes the tap do nothing.
            if (info.applyStatus == 1) {
                // The overlay is shown only if it is not already visible, so a repeated tap does
                // not stack a second one.
                if (!LoadingUtils.isShowing()) LoadingUtils.show()
                AppModule.instance.newService
                    .queryRegistrationInfo(
                        QueryRegistrationInfoCommitBean(
                            courseId = info.id,
                        )
                    )
                    .compose(
                        RxSchedulers.schedulers()
                    )
                    .subscribe(object : ApiObserver<RegistrationInfoBean>() {
                        // On failure the server message is toasted and no screen is opened.
                        override fun onFailure(e: ApiException?) {
                            LoadingUtils.dismiss()
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(t: RegistrationInfoBean?) {
                            LoadingUtils.dismiss()
                            // A null body means no registration exists yet. The user is sent to
                            // fill one in, keyed by the course id.
                            if (t == null) {
                                RegistrationInfoActivity.startWithCourseId(
                                    requireActivity(),
                                    info.id
                                )
                            } else {
                                // Status 3 and any value not listed here leave the user on this
                                // page after the overlay closes.
                                when (t.status) {
                                     0,1->{//0，报名待审核  1 审核通过
                                         //跳报名状态
                                        RegistrationStatusActivity.start(requireContext(),t.status)
                                    }
                                    2 -> {//2 报名成功
                                        RegistrationInfoActivity.start(
                                            requireContext(), t
                                        )
                                    }
                                    3 -> {//3 未通过
                                    }
                                    9 -> {//9待上传缴费信息
                                        RegistrationFormUpLoadActivity.start(requireContext(), t)
                                    }
                                }
                            }

                        }
                    })
            }
        }
    }

    override fun createAdapter(): CourseListAdapter {
        return CourseListAdapter().apply {
            // Whole-row taps go to the detail page, and child-view taps go to the apply flow.
            this.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            this.setOnItemChildClickListener { adapter, view, position ->
                onApplyClick(adapter, view, position)
            }
        }
    }

    override fun createPresenter(): CourseListPresenter {
        // The presenter receives this fragment as its view.
        return CourseListPresenter(this)
    }

    override fun initView(view: View) {
        super.initView(view)
        // The fragment root gets a grey backdrop behind the list.
        view.setBackgroundResource(
            R.color.color_F5F5F5
        )
    }
}
