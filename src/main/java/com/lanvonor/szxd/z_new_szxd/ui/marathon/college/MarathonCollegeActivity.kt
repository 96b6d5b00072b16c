/*
 * Builds the college screen, which has an intro rendered from fixed HTML, a promotional banner, a
 * course banner and a paged content list, plus buttons for certificate lookup, study sign-up and
 * dialling a number. initData starts three independent requests whose results arrive on the main
 * thread. Each success callback fills its own part of the lazily inflated binding. Banner taps of
 * types 0, 1 or 5 start a further detail request handled by BannerDetailCallback. The content list
 * pages through pageIndex, which load-more advances and a failed later page rolls back.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.ActivityMarathonCollegeLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.BannerDetailParam
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListCommitBean
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CourseListResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter.CourseBannerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.marathon.adapter.HomeBannerAdapter
import com.lanvonor.szxd.z_new_szxd.ui.marathon.article.activity.MarathonArticleDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.BannerSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.bean.ContentSubmitBean
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.PublicMatchDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.video.LandFullVideoActivity
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.model.ConditionBean
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.richtext.RichTextManager
import util.ToastUtils
import app.util.DensityUtils
import collegeadapter.NewsListAdapter
import api.ApiException
import api.ApiObserver
import marathon.nav.MarathonRouter
import rx.RxSchedulers

/**
 * 马拉松学院
 */
@Route(path = "/marathon/college")
class MarathonCollegeActivity:BaseActivity() {

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("马拉松学院")
            .create()
    }

    /**
     * The first read of binding also calls setContentView, so the layout is attached only when
     * something first touches binding.
     */
    private val binding by lazy {
        ActivityMarathonCollegeLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val phone = "13000000000"
    private val introHtml = "<p>&nbsp; &nbsp; 在马拉松日益成为中国最受瞩目的民间赛事大背景下，为提升整体办赛水平和办赛安全，并普及健康跑步理论常识。由示例运动联合会、上海体育学院、示例运营机构发起、运营的示例运动联合会马拉松学院于2016年中国马拉松年会期间正式挂牌成立。</p ><p>&nbsp; &nbsp; 示例运动联合会马拉松学院致力于加快完善马拉松相关职业岗位技能培训的培训体系建设，进一步规范国内马拉松运动。学习、引进国外先进的马拉松理念、经验、师资和教程，充分发挥学院在人才培养、科学研究、赛事组织、大众马拉松训练指导等方面的作用，进行竞赛组织管理、比赛监督、跑步指导员以及涉及马拉松相关活动的各项专项培训及资质认证，成为我国培养优秀体育人才特别是马拉松人才的重要基地。</p ><p>&nbsp; &nbsp; 学院成立至今，共开设有《竞赛组织管理培训》、《比赛监督员培训》、《赛道丈量员培训》、《跑步指导员》、《赛事医疗急救》、《新媒体运营与舆情管理》、《全媒体时代下的赛事传播》等各类线上线下培训课程，为国内马拉松行业的发展培养、输送了数千名优秀人才。未来，学院将继续发挥自身力量，为我国体育强国、健康中国、幸福中国的建设做出贡献。</p ><br/>"
    private fun onQueryClick(view: View){
        Tracker.onClick(view)
        CertificateQueryInputActivity.start(this)
    }

    private fun onStudyRegistrationClick(view: View){
       Tracker.onClick(view)
       StudyRegistrationActivity.start(this)
    }

    private fun onCallClick(view: View){
        Tracker.onClick(view)
        // ACTION_DIAL only opens the dialler with the number filled in; the user must still place
        // the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun initView() {
        super.initView()
        // Reading adapter here builds it, along with its item click and load-more listeners.
        binding.recyclerView.adapter = adapter
        binding.tvQuery.setOnClickListener {
            onQueryClick(it)
        }
        binding.tvStudyBaoMing.setOnClickListener {
            onStudyRegistrationClick(it)
        }
        binding.ivCallPhone.setOnClickListener {
            onCallClick(it)
        }
        // Renders the fixed introHtml into the intro text view.
        RichTextManager.getInstance().loadRichText(this, introHtml,binding.tvJianJieDetail)
    }

    private fun loadBanners(){
        // ioToMain moves the results to the main thread, so the callbacks below can touch views
        // directly.
        AppModule.newService.getBanners(
            BannerSubmitBean(
                2
            )
        ).compose(RxSchedulers.ioToMain()).subscribe(object : ApiObserver<List<BannerBean>>() {
            override fun onError(e: ApiException?) {
                ToastUtils.showToast(e?.errorMessage)
            }

            override fun onSuccess(list: List<BannerBean>?) {
                val bean = list ?: return
                // An empty list leaves the banner with no adapter and no click listener.
                if (bean.isNotEmpty()) {
                    binding.bannerHome.setAdapter(HomeBannerAdapter(bean.toMutableList()))
                    binding.bannerHome.setIndicator(binding.indicatorBanner, false)
                    BannerStyler.applyRoundCorners(binding.bannerHome,DensityUtils.dp2px(10f))
                    binding.bannerHome.setOnBannerListener { data, position ->
                        onBannerClick(
                            this@MarathonCollegeActivity,
                            data,
                            position
                        )
                    }
                }
            }

        })

    }

    private fun onBannerClick(
       activity: MarathonCollegeActivity,
       data: Any?,
       position: Int
    ) {
        // The banner is fed from a BannerBean list, so the cast holds for its items.
        val bean = data as BannerBean
        when (bean.jumpType) {
            // These types need a detail request first. jumpUrl is sent as the key and the type
            // goes as a string. For example, jumpType 5 becomes "5", which BannerDetailCallback
            // turns into a course detail screen.
            0, 1, 5 -> {
                activity.openBannerDetail(bean.jumpUrl,bean.jumpType.toString())
            }
            2 -> {
                PublicMatchDetailActivity.open(activity, bean.jumpUrl)
            }
            3 -> {
                // Type 3 with no URL is ignored, and types not listed here do nothing.
                if (bean.jumpUrl.isNullOrEmpty()) return
                OpenWebviewUtils.openWebView(activity, bean.jumpUrl, "", true)
            }
        }
    }

    /**
     * This is shared by loadContent and the load-more listener. It starts at 1, and page 1
     * replaces the list rather than appending to it.
     */
    private var pageIndex = 1
    private fun loadContent(){
        AppModule.newService.getContents(
            ContentSubmitBean(
                1,pageIndex,10
            )
        ).compose(RxSchedulers.ioToMain()).subscribe(object :ApiObserver<ConditionBean<ContentBean>>(){
            override fun onError(e: ApiException?) {
                ToastUtils.showToast(e?.errorMessage)
                // Only later pages roll back: if page 3 fails, pageIndex returns to 2, so the next
                // load-more asks for page 3 again. A failed first page just shows the toast.
                if (pageIndex > 1) {
                    pageIndex--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccess(bean: ConditionBean<ContentBean>?) {
                val b = bean ?: return
                b.results?.forEach {
                    // Marks each item by cover count: two or more covers gives 2, and zero or one
                    // gives 1.
                    if ((it.coverUrls?.size ?: 0) >= 2) {
                        it.setType(2)
                    } else {
                        it.setType(1)
                    }
                }
                // For example, with pageCount 3, pages 1 and 2 allow more loading, while page 3
                // ends it.
                if (pageIndex < b.pageCount) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                // Page 1 replaces the data. Later pages append, and null results on a later page
                // append nothing.
                if (pageIndex == 1) {
                    adapter.setList(b.results)
                } else {
                    adapter.addData(b.results ?: mutableListOf())
                }
            }

        })
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadBanners()
        loadCourses()
        loadContent()
    }

    private val adapter:NewsListAdapter by lazy {
        NewsListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                // Taps are routed by the item's type: 0 is an article, 1 is a video, and anything
                // else shows a toast.
                when (bean.type) {
                    0 -> {
                        // An article with no contentUrl opens the in-app detail screen; otherwise
                        // its URL is handed to MarathonRouter.
                        if (bean.contentUrl.isNullOrEmpty()) {
                            MarathonArticleDetailActivity.start(this@MarathonCollegeActivity, bean)
                        } else {
                            MarathonRouter.getInstance()
                                .handleUri(Uri.parse("http://"), url = bean.contentUrl)
                        }
                    }
                    1 -> {
                        // A null videoUrl is passed on as an empty string.
                        LandFullVideoActivity.start(
                            this@MarathonCollegeActivity,
                            bean.videoUrl ?: ""
                        )
                    }
                    else -> {
                        ToastUtils.showToast("未知类型")
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // The index is raised before the request, so loadContent asks for the next page;
                // onError undoes the step if that page fails.
                pageIndex++
                loadContent()
            }
        }
    }


    private fun loadCourses(){
        // This is a single request with no paging, and only this first response fills the course
        // banner.
        AppModule.newService.getCourseList(CourseListCommitBean(
            1,100,1
        )).compose(RxSchedulers.ioToMain()).subscribe(object :ApiObserver<ConditionBean<CourseListResultBean>>(){
            override fun onError(e: ApiException?) {

            }

            override fun onSuccess(bean: ConditionBean<CourseListResultBean>?) {
                val b = bean ?: return
                val results = b.results ?: return
                // With no results the course banner gets no adapter or listener.
                if(results.isNotEmpty()){
                    binding.curriculumBanner.setAdapter(CourseBannerAdapter(results.toMutableList()))
                    binding.curriculumBanner.setIndicator(binding.popularCoursesBannerIndicator,false)
                    BannerStyler.applyRoundCorners(binding.curriculumBanner,DensityUtils.dp2px(10f))
                    binding.curriculumBanner.setOnBannerListener { data, position ->
                        onCourseClick(this@MarathonCollegeActivity,data,position)
                    }
                }

            }

        })
    }


    private fun  onCourseClick(activity: MarathonCollegeActivity, data: Any?, position: Int) {
        // The course banner is fed from a CourseListResultBean list, so the cast holds for its
        // items.
        val bean = data as CourseListResultBean
        CourseDetailActivity.start(activity,bean)
    }


    private fun openBannerDetail(
        it: String?,
        type:String?,
    ) {
        // A null or empty key skips the detail request, so the tap does nothing.
        if (it.isNullOrEmpty()) return
        AppModule.newService.getBannerDetail(
           BannerDetailParam(
              it,type
           )
        ).compose(RxSchedulers.ioToMain())
            .subscribe(
                BannerDetailCallback(type,this@MarathonCollegeActivity)
            )

    }

}
