/*
 * Shows one course's details from a course bean passed in the launching intent, and turns the
 * sign-up button into an entry point to the registration flow. The start function stores the bean
 * under "course_detail_info", and courseInfo lazily reads it back from the same key. The first use
 * of binding inflates the layout and sets it as the content view. initView makes three process
 * images square, fills in the cover, title and rich-text body, and colours the button by
 * applyStatus. Tapping the button while applyStatus is 1 asks the server for existing registration
 * info and opens a different screen depending on the returned status.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Context
import android.content.Intent
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCourseDetailBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.QueryRegistrationInfoCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import util.ToastUtils
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import androidx.core.content.ContextCompat

class CourseDetailActivity : BaseActivity() {

    companion object launcher {
        fun start(context: Context?, courseDetail: CourseListResultBean?) {
            // A null context returns here before any intent is built, so nothing is started.
            val intent = Intent(context ?: return, CourseDetailActivity::class.java)
            intent.putExtra("course_detail_info", courseDetail)
            context?.startActivity(intent)
        }
    }

    /**
     * Because this is lazy, setContentView runs only once, on the first access to binding, which
     * happens in initView.
     */
    private val binding: ActivityCourseDetailBinding by lazy {
        ActivityCourseDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * The as? cast gives null when the extra is missing or has another type; the later uses go
     * through ?. and then skip their work.
     */
    private val courseInfo: CourseListResultBean? by lazy {
        intent.getSerializableExtra("course_detail_info") as? CourseListResultBean
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("课程详情")
            .build()
    }

    override fun initView() {
        super.initView()
        // Posting waits until the views have been laid out, so width holds its measured value.
        // Setting height to width makes each image square: a view 120px wide gets a height of
        // 120px. Assigning layoutParams back asks the view to lay out again with the new height.
        binding.ivProcess1.post {
            binding.ivProcess1.let {
                val layoutParams = it.layoutParams
                layoutParams.height = it.width
                binding.ivProcess1.layoutParams = layoutParams
            }
            binding.ivProcess2.let {
                val layoutParams = it.layoutParams
                layoutParams.height = it.width
                binding.ivProcess2.layoutParams = layoutParams
            }
            binding.ivProcess3.let {
                val layoutParams = it.layoutParams
                layoutParams.height = it.width
                binding.ivProcess3.layoutParams = layoutParams
            }
        }

        courseInfo?.let {
            binding.roundedImageView.loadImage(
                it.surfacePlotUrl,
                RatioBitmapGenerator.instance.twoToOne
            )
            binding.tvTitle.text = it.courseTitle.toString()
            RichTextManager.getInstance().loadRichText(this, it.courseDetails, binding.tvContent)
            // Statuses 0 and 2 both use the grey color_9B9EB0, and only 1 uses red. Any other
            // value keeps the text and background from the layout.
            when (it.applyStatus) {
                0 -> {
                    // 0=未开放1：报名2已截止
                    binding.tvStudyBaoMing.text = "未开放"
                    binding.tvStudyBaoMing.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_9B9EB0
                        )
                    )
                }
                1 -> {
                    // 0=未开放1：报名2已截止
                    binding.tvStudyBaoMing.text = "报名"
                    binding.tvStudyBaoMing.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_FF514E
                        )
                    )
                }
                2 -> {
                    binding.tvStudyBaoMing.text = "已截止"
                    binding.tvStudyBaoMing.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_9B9EB0
                        )
                    )
                }
            }
        }

        binding.tvStudyBaoMing.setOnClickListener {
            Tracker.onClick(it)
            // With no course info, or with any status other than 1, a tap is only tracked and does
            // nothing else.
            if (courseInfo?.applyStatus == 1) {
                val data = QueryRegistrationInfoCommitBean(
                    courseId = courseInfo?.id
                )

                AppModule.newService.queryRegistrationInfo(data)
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<RegistrationInfoBean>() {
                        // A failed query only shows the error message in a toast and stays on this
                        // screen.
                        override fun onError(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(bean: RegistrationInfoBean?) {
                            // A null result is read as no registration yet, so the registration
                            // form opens with only the course id.
                            if (bean == null) {
                                //没有报名信息
                                RegistrationInfoActivity.startWithCourseId(this@CourseDetailActivity, courseInfo?.id)
                            } else {
                                // Statuses 0 and 1 share the status screen, which gets the status
                                // to tell them apart. Status 2 reopens the registration form with
                                // the returned bean, and 9 goes to the upload screen. Status 3 and
                                // any unlisted value return without opening anything.
                                when (bean.status) {
                                    0, 1 -> {
                                        //审核中 0:审核中1:审核通过
                                        RegistrationStatusActivity.start(
                                            this@CourseDetailActivity,
                                            bean.status
                                        )
                                    }
                                    2 -> {
                                        //审核资料驳回 2:审核资料驳回
                                        RegistrationInfoActivity.start(this@CourseDetailActivity, bean)
                                    }
                                    3 -> {
                                        //审核缴费驳回 3:审核缴费驳回
                                        return
                                    }
                                    9 -> {
                                        RegistrationFormUpLoadActivity.start(this@CourseDetailActivity, bean)
                                    }
                                    else -> {
                                        return
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Shows the shared loading indicator that hideLoading above dismisses.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }
}
