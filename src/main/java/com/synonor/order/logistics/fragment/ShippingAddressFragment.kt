/*
 * Lists the user's shipping addresses and lets the user edit, delete or toggle the default flag of
 * each one. When the hosting ShippingAddressActivity has needBack set, it also preselects an
 * address and hands a tapped address back as the activity result. The presenter loads the whole
 * list in one request. onDataLoaded marks the preselected row before passing the list on, and the
 * adapter chosen in createAdapter routes row buttons to the edit screen, setDefaultAddress or a
 * delete confirmation. Server successes and event-bus edits change adapter.data in place and then
 * notify the adapter, so every one of these paths depends on the row indices.
 */
package com.synonor.order.logistics.fragment

import listener.ClickAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import api.ApiObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.model.ConditionBean
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.R
import com.synonor.order.logistics.ShippingAddressActivity
import com.synonor.order.logistics.adapter.ChooseShippingAddressAdapter
import com.synonor.order.logistics.adapter.ShippingAddressAdapter
import com.synonor.order.logistics.bean.DeletePostSubmitBean
import com.synonor.order.logistics.bean.LogisticsListBean
import com.synonor.order.logistics.bean.LogisticsRefreshEvent
import com.synonor.order.logistics.bean.UserPost
import com.synonor.router.navigator.Router
import event.EventMessage
import app.list.BaseListFragment
import app.list.BaseListPresenter
import order.api.OrderApiProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picker.RegionPicker
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils

class ShippingAddressFragment : BaseListFragment<UserPost, BaseListPresenter<UserPost>, BaseQuickAdapter<UserPost, BaseViewHolder>>() {

    /**
     * Selection is resolved by id first; the address text is compared only when the activity has
     * no userPostId. Only the first match is marked, and nothing is marked when result is null or
     * no row matches.
     */
    override fun onDataLoaded(result: MutableList<UserPost>?, isRefresh: Boolean, apiException: ApiException?) {
        if (activity is ShippingAddressActivity && (activity as? ShippingAddressActivity)?.needBack == true) {
            // In choose mode, mark the address handed in by the activity as selected
            if ((activity as? ShippingAddressActivity)?.userPostId != null) {
                val tempResult = result?.firstOrNull {
                    it.id == (activity as? ShippingAddressActivity)?.userPostId
                }
                if (tempResult != null) {
                    tempResult?.selected = true
                }
            } else if ((activity as? ShippingAddressActivity)?.addressText != null) {
                // The compared text is the region name for the three codes followed directly by
                // postAddress, with no separator. If RegionPicker.getInstance returns null,
                // Kotlin's nullable plus makes the prefix the text null.
                val userPost = result?.firstOrNull {
                    it.run {
                        RegionPicker.getInstance(context)
                            ?.getRegionName(postProvinceCode, postCityCode, postDistrictCode) + postAddress
                    } == (activity as? ShippingAddressActivity)?.addressText
                }
                if (userPost != null) {
                    userPost?.selected = true
                }
            }
        }
        // Marks are set before super, so the list it receives already carries them.
        super.onDataLoaded(result, isRefresh, apiException)
    }

    override fun createPresenter(): BaseListPresenter<UserPost> {
        return object : BaseListPresenter<UserPost>(this@ShippingAddressFragment) {
            /**
             * pageNumber and pageSize are ignored, so every load requests the full list.
             */
            override fun createRequest(
                pageNumber: Int,
                pageSize: Int
            ) = OrderApiProvider.apiService.listUserPosts().map {
                // The payload is cast to LogisticsListBean and its userPostList is rewrapped with
                // the original msg, code and success. When data is null, the list passed on is
                // null.
                val condition = it.data as LogisticsListBean?
                BaseResponse(
                    it.msg,
                    ConditionBean(0, 0, 0, 0, condition?.userPostList),
                    it.code,
                    it.success
                )
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.order_color_F3F3F3))
        // Adds 12dp of padding on the left and right only; the gaps above and below rows come from
        // createItemDecoration.
        recyclerView.setPadding(
            DensityUtils.dp2px(12F),
            0,
            DensityUtils.dp2px(12F),
            0
        )
    }

    override fun getErrorConfig(type: DefaultPageRegistry.EmptyPageType): DefaultPageRegistry.DefaultPageBean {
        if (type == DefaultPageRegistry.EmptyPageType.NO_ADDRESS) {
            // The empty address page shows no button text
            return super.getErrorConfig(type).copy().run {
                btnMsg = null
                this
            }
        }
        return super.getErrorConfig(type)
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_ADDRESS
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0xFF is the request code used by onNoDataRetry, so only a successful add from the empty
        // page reloads the list. Edits opened from a row are started without a request code and
        // never reach this branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 0xFF) {
            presenter.loadPage(true)
        }
    }

    override fun onNoDataRetry() {
        Router.navigateForResult(requireActivity(), 0xFF, "/order/add_address")

    }

    override fun createAdapter(): BaseQuickAdapter<UserPost, BaseViewHolder> {
        // needBack picks the choose adapter; any other case uses the plain adapter, including a
        // host that is not a ShippingAddressActivity.
        return if (activity is ShippingAddressActivity && (requireActivity() as ShippingAddressActivity).needBack == true) {
            ChooseShippingAddressAdapter()
        } else {
            ShippingAddressAdapter()
        }.also { adapter ->
            adapter.setOnItemChildClickListener { _, view, childIndex ->
                val userPost = adapter.data[childIndex]
                when (view.id) {
                    R.id.img_change -> {
                        val bundle = Bundle()
                        // The edit screen gets type 1, the row position and the address under
                        // extra_info; subscribe reads a position of the same kind from its refresh
                        // event.
                        bundle.putInt("type", 1)
                        bundle.putInt("position", childIndex)
                        bundle.putSerializable("extra_info", userPost)
                        Router.startFromContext(
                            context,
                            "/order/add_address",
                            bundleOf(Pair("data", bundle))
                        )
                    }
                    R.id.tv_set_default -> {
                        // Toggles the default: a flag of exactly 0 asks for 1, while 1, null or
                        // any other value asks for 0. For example, a row with defaultFlag null is
                        // sent with 0.
                        if (userPost.defaultFlag != null && userPost.defaultFlag == 0) {
                            setDefaultAddress(userPost, adapter, childIndex, 1)
                        } else {
                            setDefaultAddress(userPost, adapter, childIndex, 0)
                        }
                    }
                    R.id.tv_delete -> {
                        // Deletion waits for confirmation, and only the confirm button runs
                        // DeleteClickListener.
                        ImageHeaderDialogFragment.Builder(childFragmentManager)
                            .setTitle("提示")
                            .setContent("您确定要删除吗？").setCancelText("取消").setConfirmText("确认")
                            .setConfirmListener(DeleteClickListener(userPost, adapter))
                            .show()
                    }
                }
            }

            adapter.setOnItemClickListener { _, _, childIndex ->
                if (activity is ShippingAddressActivity && !(requireActivity() as ShippingAddressActivity).needBack) {
                    return@setOnItemClickListener
                }
                val userPost = adapter.data[childIndex]

                activity?.run {
                    Intent().run {
                        putExtra("extra_info", userPost)
                        setResult(Activity.RESULT_OK, this)
                    }
                }
                activity?.finish()
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Transparent spacing_small dividers, including one before the first row and one after the
        // last, give even gaps between rows and at both ends.
        return HorizontalDividerItemDecoration.Builder(getAttachActivity())
            .color(ContextCompat.getColor(requireContext(), R.color.transparent))
            .sizeResId(R.dimen.spacing_small).showFirstDivider().showLastDivider().build()
    }

    /**
     * Sends the address with the new flag and, on success, applies the same change locally. On
     * failure a toast shows the exception text and the list stays as it was.
     */
    fun setDefaultAddress(
        userPost: UserPost,
        adapter: BaseQuickAdapter<UserPost, BaseViewHolder>,
        childIndex: Int,
        isDefault: Int
    ) {
        val userName = userPost.postName
        val userId = userPost.id
        val phone = userPost.postPhone
        val address = userPost.postAddress
        val postProvinceCode = userPost.postProvinceCode
        val postCityCode = userPost.postCityCode
        val postDistrictCode = userPost.postDistrictCode
        // A fresh UserPost carries only the id, name, phone, address, the three region codes and
        // the new flag, so no other field of the row is sent.
        val body = UserPost()
        body.id = userId
        body.postName = userName
        body.postPhone = phone
        body.postAddress = address
        body.defaultFlag = isDefault
        body.postProvinceCode = postProvinceCode
        body.postCityCode = postCityCode
        body.postDistrictCode = postDistrictCode

        OrderApiProvider.apiService.updatePost(body)
            .compose(RxSchedulers.applySchedulers(this@ShippingAddressFragment))
            .subscribe(object : ApiObserver<Any>() {
                override fun onFailure(apiException: ApiException?) {
                    ToastUtils.show(apiException.toString())
                }

                override fun onSuccess(result: Any?) {
                    // With isDefault 1 the tapped row becomes the only default: for flags [1,0,0]
                    // and childIndex 2, the result is [0,0,1]. With isDefault 0 only the tapped
                    // row is cleared and the others keep their flags.
                    for (i in adapter.data.indices) {
                        if (isDefault == 1) {
                            if (i == childIndex) {
                                adapter.data[i].defaultFlag = 1
                            } else {
                                adapter.data[i].defaultFlag = 0
                            }
                            adapter.notifyDataSetChanged()
                        } else {
                            if (i == childIndex) {
                                adapter.data[i].defaultFlag = 0
                            }
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            })
    }

    // Applies an edited address; a new default address clears the flag on all others
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(message: EventMessage<*>?) {
        if (message?.code == 1101) {
            // Under code 1101, data must be a LogisticsRefreshEvent; any other type makes this
            // cast throw.
            val refreshEvent: LogisticsRefreshEvent = message.data as LogisticsRefreshEvent
            val userPost: UserPost? = refreshEvent.data

            if (userPost == null) {
                return
            }

            (adapter.data[refreshEvent.position] as UserPost).let {
                it.defaultFlag = userPost.defaultFlag
                it.postAddress = userPost.postAddress
                it.postName = userPost.postName
                it.postPhone = userPost.postPhone
                it.postProvinceCode = userPost.postProvinceCode
                it.postCityCode = userPost.postCityCode
                it.postDistrictCode = userPost.postDistrictCode
            }

            // A new default redraws the whole list because other rows lost their flag. Any other
            // value redraws only the edited row.
            if (userPost?.defaultFlag != null && userPost.defaultFlag == 1) {
                for (index in adapter.data.indices) {
                    if (index != refreshEvent.position) {
                        (adapter.data[index] as UserPost).defaultFlag = 0
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemChanged(refreshEvent.position)
            }
        }
    }

    /**
     * Returning true requests event bus registration, which subscribe needs in order to receive
     * anything.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private inner class DeleteClickListener constructor(
        private val userPost: UserPost,
        private val adapter: BaseQuickAdapter<UserPost, BaseViewHolder>,
    ) : ClickAction() {
        override fun onClick() {
            // The request carries a one-element id list; a null id is sent as an empty string.
            OrderApiProvider.apiService
                .deletePost(DeletePostSubmitBean(arrayListOf(userPost.id ?: "")))
                .compose(RxSchedulers.applySchedulers(this@ShippingAddressFragment))
                .subscribe(object : ApiObserver<Unit>() {
                    override fun onFailure(apiException: ApiException?) {
                        ToastUtils.show(apiException.toString())
                    }

                    override fun onSuccess(result: Unit?) {
                        ToastUtils.show("删除成功")
                        // The row is removed by object, not by index. Once the list is empty,
                        // showErrorView replaces it.
                        adapter.remove(userPost)
                        if (adapter.data == null || adapter.data.size == 0) {
                            showErrorView(ApiException(1008))
                        }
                    }
                })
        }
    }

    companion object Factory {
        /**
         * Sets no arguments, so choose mode and preselection come only from the hosting activity.
         */
        fun create() = ShippingAddressFragment()
    }
}
