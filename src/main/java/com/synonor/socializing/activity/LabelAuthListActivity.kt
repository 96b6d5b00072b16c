/*
 * Fetches a list of label types from the server, lets the user mark one of them and passes that
 * one to the next screen. The lazily created binding sets the content view, and initView wires the
 * back button, the list and the next button. loadData appends the server result to the shared
 * labels list that the adapter renders. onItemSelected sets the selected flag on those same bean
 * objects, and onNextClick reads it back. The nested adapter draws each row and colours its border
 * by that flag.
 */
package com.synonor.socializing.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.synonor.router.navigator.Router
import com.synonor.socializing.R
import com.synonor.socializing.bean.LabelAuthListBean
import com.synonor.socializing.databinding.SocializingActivityLabelAuthListBinding
import api.ApiManager
import base.BaseActivity
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.dp2px
import util.toast

@Route(path = "/socializing/labelAuthList")
class LabelAuthListActivity: BaseActivity() {

    /**
     * The first read of binding inflates the layout and calls setContentView, so the screen gets
     * its content only when some code first touches binding.
     */
    private val binding: SocializingActivityLabelAuthListBinding by lazy {
        SocializingActivityLabelAuthListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * This list is handed to the adapter in initView and filled later by loadData, so the adapter,
     * the selection handler and onNextClick all work on the same bean objects.
     */
    private val labels = mutableListOf<LabelAuthListBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
    }

    override fun initView() {
        super.initView()
        binding.ivBackBtn.setOnClickListener(::onBackClick)
        binding.rvList.addItemDecoration(ListDividerDecoration(15.0f.dp2px()))
        binding.rvList.adapter = LabelAuthAdapter(R.layout.item_label_auth, labels).apply {
            setOnItemClickListener(::onItemSelected)
        }
        binding.rtvNext.setOnClickListener(::onNextClick)
    }

    /**
     * 返回按钮点击事件
     * __onBackClick
     *
     * @param view View
     */
    private fun onBackClick(view: View?) {
        finish()
    }

    override fun loadData() {
        ApiManager.service().getAuthDimension()
            .compose(RxSchedulers.io2main(this))
            .subscribe(object : ApiObserver<MutableList<LabelAuthListBean>?>() {
                override fun onFailure(e: ApiException?) {
                    e?.errorMessage.toast()
                }

                override fun onSuccess(t: MutableList<LabelAuthListBean>?) {
                    // A null response adds nothing but still refreshes the list. Items are
                    // appended rather than replacing old ones, so a second successful load would
                    // show every row twice.
                    t?.let { labels.addAll(it) }
                    binding.rvList.adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * 选中一项
     * __onItemSelected
     *
     * @param adapter BaseQuickAdapter
     * @param position Int
     */
    private fun onItemSelected(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection: every item's flag is cleared first and then only the tapped position
        // is set. Tapping row 2 after row 0 leaves only row 2 true.
        val itemData = adapter.data

        itemData.forEach {
            (it as LabelAuthListBean).let { bean ->
                bean.selected = false
            }
        }
        (itemData[position] as LabelAuthListBean).selected = true
        adapter.notifyDataSetChanged()
        // The next button turns the accent colour on the first selection and stays that way, since
        // nothing here can clear a selection.
        binding.rtvNext.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
    }

    /**
     * 下一步按钮点击
     * __onNextClick
     *
     * @param view View
     */
    private fun onNextClick(view: View) {
        ClickThrottle.throttle(view) {
            // Takes the first selected bean, so with nothing selected a tap does nothing. typeId
            // goes into the bundle as a string through the template, while formId is passed as it
            // is.
            labels.find { it.selected }?.let {
                Router.navigateWithBundle("/socializing/labelAuthInfo", bundleOf(
                    Pair("typeId", "${it.typeId}"),
                    Pair("formId", it.formId)))
            }
        }

    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    class LabelAuthAdapter(layoutResId: Int, data: MutableList<LabelAuthListBean>?) :
        BaseQuickAdapter<LabelAuthListBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: LabelAuthListBean) {
            helper.getView<TextView>(R.id.tvTitle).text = item.typeName
            helper.getView<ImageView>(R.id.ivIcon).loadBitmapWithCallback(item.typeIcon)
            helper.getView<TextView>(R.id.tvEnglish).text = item.typeEnglishName

            val rcl = helper.getView<RoundConstraintLayout>(R.id.rclAuth)
            // The row border uses the accent colour when the bean is selected and the other colour
            // resource when it is not.
            rcl.delegate.setStrokeColor(if (item.selected)
                ContextCompat.getColor(rcl.context, R.color.colorAccent) else ContextCompat.getColor(rcl.context,
                R.color.color_0A000000)
            )
        }
    }
}
