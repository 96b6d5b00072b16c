/*
 * Gives each screen a shared startup order, an Rx lifecycle source, screen adaptation to a design
 * size and a fixed font scale. onCreate pushes CREATE into the lifecycle subject, then runs
 * initData, getContentViewId, initHead, initView and loadData in that order, registering with the
 * default EventBus in between when isRegisterEventBus returns true; onDestroy pushes DESTROY and
 * unregisters. Subclasses fill in the empty hooks, or call inflate to get a view binding. The
 * getResources override rescales the Resources on every call, so layouts follow FitSize and text
 * ignores the system font size.
 */
package base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.synonor.base.view.LoadingView
import com.blankj.utilcode.util.AdaptScreenUtils
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseActivity : AppCompatActivity(), LoadingView, LifecycleProvider<ActivityEvent> {

    /**
     * Keeps the latest event for new subscribers; only onCreate and onDestroy push to it, so it
     * only ever holds CREATE or DESTROY.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    override fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject.hide()
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // Uses the activity event pairing of RxLifecycleAndroid, where CREATE pairs with DESTROY;
        // since no START, RESUME, PAUSE or STOP is pushed here, a stream bound after onCreate ends
        // when DESTROY arrives.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }


    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }


    override fun showLoading() {
        //替换为自己的dialog
    }

    /**
     * 取消显示dialog
     */
    override fun hideLoading() {
        //替换为自己的dialog
    }


    open fun initData(savedInstanceState: Bundle?) {
    }


    /**
     * 布局id
     */
    @LayoutRes
    open fun getContentViewId(savedInstanceState: Bundle?): Int {
        // Zero means no layout id, and onCreate then skips setContentView, so the view must come
        // from inflate or from the subclass.
        return 0
    }


    /**
     * 初始化视图
     */
    open fun initView() {
    }


    fun initView(view: View?) {
    }


    /**
     * The binding of the layout VB stands for, inflated and set as the content view on first use.
     */
    inline fun <reified VB : ViewBinding> inflate(): Lazy<VB> = lazy {
        (VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB)
            .also { setContentView(it.root) }
    }


    /**
     * 初始化头部
     */
    open fun initHead() {
    }


    /**
     * 加载数据
     */
    open fun loadData() {
    }


    /**
     * 禁止应用字体随系统字体大小变化
     */
    private fun updateConfiguration() {
        // Goes through super.getResources so the adaptation in the getResources override below is
        // not run here.
        val resources = super.getResources() ?: return
        if (resources.configuration.fontScale != 1f) {
            val configuration: Configuration = resources.configuration

            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }


    open fun isRegisterEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        window.setBackgroundDrawable(null)
        updateConfiguration()
        // initData runs before any content view is set, so it must not look up views from the
        // layout.
        initData(savedInstanceState)
        val contentViewId = getContentViewId(savedInstanceState)
        if (0 != contentViewId)
            setContentView(contentViewId)
        // Registration comes before initHead, initView and loadData, so subscribers can receive
        // events posted while those run; isRegisterEventBus must give the same answer here and in
        // onDestroy, or registration and unregistration fall out of step.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        initHead()
        initView()
        loadData()
    }


    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * 屏幕适配所用的设计宽度
     */
    var FitSize = 375

    private fun getWantXdpi(resources: Resources): Float {
        // Example: 1080 pixels wide with FitSize 375 gives 1080 * 72 / 375 = 207.36.
        return resources.displayMetrics.widthPixels * 72f / FitSize
    }

    /**
     * 按设计宽度适配屏幕，并固定字体缩放为 1
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        // Portrait adapts to a design width of FitSize, and landscape to a design height of
        // FitSize.
        resources = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AdaptScreenUtils.adaptWidth(resources, FitSize)
        } else {
            AdaptScreenUtils.adaptHeight(resources, FitSize, false)
        }
        val wantXdpi = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            getWantXdpi(resources) else resources.displayMetrics.xdpi
        val configuration = resources.configuration
        val displayMetrics = resources.displayMetrics
        // Writes back only when a value differs, because this runs on every resource lookup;
        // fontScale and xdpi are changed in place on the objects returned by resources, so later
        // calls find them already set.
        if (configuration.fontScale != 1f || displayMetrics.xdpi != wantXdpi) {
            if (configuration.fontScale != 1f)
                configuration.fontScale = 1F
            if (displayMetrics.xdpi != wantXdpi)
                displayMetrics.xdpi = wantXdpi
            resources.updateConfiguration(configuration, displayMetrics)
        }
        return resources
    }
}
