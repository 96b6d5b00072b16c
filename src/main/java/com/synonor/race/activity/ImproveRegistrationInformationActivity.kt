/*
 * Lets the user pick a race item and package from race detail JSON cached in shared preferences,
 * then hands the choice to the contestant-selection route. initData parses that cache, countLayers
 * measures how deep the category tree runs along its first branch, and initView builds up to three
 * RecyclerViews: top categories, a second level, and a leaf list that holds either plain items or
 * items with nested fourth-level lists. Each selection handler rebuilds the layers below it.
 * Selection state lives in isSelection flags on the shared RaceItemInfo objects. Submitting
 * validates the choice and the agreement box, asks the server whether sign-up is allowed, and
 * waits for any disclaimer signing before navigating.
 */
package com.synonor.race.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.R
import com.synonor.race.adapter.ThreeLevelPackageTerminationRecyclerAdapter
import com.synonor.race.adapter.MatchPackageAdapter
import com.synonor.race.adapter.OneLevelPackageAdapter
import com.synonor.race.adapter.SpecPackageAdapter
import com.synonor.race.adapter.ThreeLevelPackageAdapter
import com.synonor.race.bean.RaceDetailResultBean
import com.synonor.race.bean.RaceItemDictCategoryDataInfo
import com.synonor.race.bean.RaceItemInfo
import com.synonor.race.bean.RaceSignSpecInfo
import com.synonor.race.bean.SignUpImmediatelyCheckCommitBean
import com.synonor.race.bean.SignUpImmediatelyCheckResultBean
import com.synonor.race.databinding.MatchActivityImproveRegistrationInformationLayoutNewBinding
import com.synonor.router.model.match.RaceDisclaimerInfo
import com.synonor.router.model.match.SaveAutographInfo
import com.synonor.router.navigator.Router
import app.util.BindStateHelper
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.SharedPrefs
import util.ToastUtils
import app.race.api.ApiClient
import app.recycler.divider.DividerDecoration
import base.BaseActivity
import event.EventMessage
import rx.RxSchedulers
import tracker.AdTrackerHelper
import base.DisclaimerDialogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = "/match/improveRegistrationInformation")
class ImproveRegistrationInformationActivity : BaseActivity() {

    /**
     * Created on first access, so views are only touched after the activity has been set up.
     */
    internal val binding: MatchActivityImproveRegistrationInformationLayoutNewBinding by lazy(
        InformationBindingInflater(this)
    )

    /**
     * Children of the first top-level category, which form the top layer shown; other classes can
     * read it, but only initData assigns it.
     */
    var raceDictCategoryList: List<RaceItemDictCategoryDataInfo>? = null
        private set

    /**
     * A mutable copy of the race item list whose elements are the parsed objects themselves, so
     * the selection flags that adapters set on mapped items are the ones submitApplication and
     * refreshSelectedSpec read back.
     */
    private var raceItemList: MutableList<RaceItemInfo>? = null

    private var raceDetailResult: RaceDetailResultBean? = null

    private var baseAdapter: SpecPackageAdapter? = null

    /**
     * Depth of the category tree, 0 to 4, set once by countLayers; it decides which RecyclerViews
     * initView fills and how click handlers index into raceDictCategoryList.
     */
    var layerLevel = 0
        private set

    /**
     * Its selectedPosition chooses the top category when the second layer is clicked at depth 3 or
     * 4.
     */
    var oneLayerAdapter: OneLevelPackageAdapter? = null
        private set
    private var twoLayerAdapter: MatchPackageAdapter? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // An empty string means nothing is cached, so raceDetailResult stays null and the screen
        // builds no layers.
        val spStr = SharedPrefs.getString("match_module_match_detail_info_key", "")
        if (!TextUtils.isEmpty(spStr)) {
            raceDetailResult =
                Gson().fromJson<RaceDetailResultBean>(spStr, RaceDetailResultBean::class.java)
        }
        // Only the first top-level category is used, and its children become the root of the
        // selectable tree.
        if (raceDetailResult != null && raceDetailResult?.raceItemDictCategoryDataInfo != null && raceDetailResult?.raceItemDictCategoryDataInfo?.isNotEmpty() == true) {
            raceDictCategoryList = raceDetailResult!!.raceItemDictCategoryDataInfo!![0].child
        }
        if (raceDetailResult?.raceDetailDataInfo?.raceItemInfo != null) {
            raceItemList = raceDetailResult!!.raceDetailDataInfo!!.raceItemInfo!!.toMutableList()
        }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("完善报名信息")
            .setShowDivider(false)
            .build()
    }

    override fun initView() {
        super.initView()
        AdTrackerHelper.trackPage(
            "page_application_item",
            LoginManager.getAccountId().toString(),
            "",
            DateUtils2.getNowString()
        )
        // Runs before the layer check, so the disclaimer text and checkbox are set up even when
        // the tree is empty.
        showDisclaimer()
        countLayers(raceDictCategoryList)
        // At depth 0 nothing is built, and the click listener on tvNext below is not attached
        // either.
        if (layerLevel == 0) return
        val itemList = mapItemList(raceDictCategoryList)
        val showList = itemList
        // The layer count picks the layout. Depth 1: the top categories are themselves leaves.
        // Depth 2: top categories go in the second-level strip and the first one's children go in
        // the leaf list. Depth 3 or 4: one extra strip sits above, and each level below defaults
        // to the first child of the level above.
        when (layerLevel) {
            1 -> {
                setupThreePackageList(showList)
            }

            2 -> {
                setupTwoLayerSpec(showList)
                setupThreePackageList(mapItemList(raceDictCategoryList?.get(0)?.child))
            }

            3, 4 -> {
                setupOneLayerSpec(showList)
                setupTwoLayerSpec(mapItemList(raceDictCategoryList?.get(0)?.child))
                val lastItemList = mapItemList(raceDictCategoryList?.get(0)?.child?.get(0)?.child)
                if (layerLevel == 3) {
                    setupThreePackageList(lastItemList)
                } else if (layerLevel == 4) {
                    // At depth 4, each entry here lines up by index with an entry of lastItemList
                    // and holds that entry's mapped children.
                    val fourItemList = ArrayList<ArrayList<RaceItemInfo>>()
                    raceDictCategoryList?.get(0)?.child?.get(0)?.child?.forEach {
                        // A list that is not an ArrayList is swapped for an empty one, which keeps
                        // the list aligned with lastItemList.
                        fourItemList.add(mapItemList(it.child) as? ArrayList<RaceItemInfo> ?: ArrayList())
                    }
                    setupThreeLayerSpec(lastItemList, fourItemList)
                }
            }
        }
        binding.tvNext.setOnClickListener {
            submitApplication()
        }
    }

    private fun submitApplication() {
        AdTrackerHelper.trackClick(
            "btn_application_item_application",
            LoginManager.getAccountId().toString(),
            DateUtils2.getNowString()
        )
        var currentClickItem: RaceItemInfo? = null
        // If several items are flagged, the last flagged one in raceItemList wins.
        raceItemList?.forEach {
            if (it.isSelection) {
                currentClickItem = it
            }
        }
        if (currentClickItem == null) {
            ToastUtils.showToast("请选择项目")
            return
        }
        var currentClickSpec: RaceSignSpecInfo? = null
        // A package is required only when the item offers specs; otherwise currentClickSpec stays
        // null and 0 is sent as specId.
        if (currentClickItem?.raceSignSpecInfo?.isNotEmpty() == true) {
            currentClickItem?.raceSignSpecInfo?.forEach {
                if (it.isSelection) {
                    currentClickSpec = it
                }
            }
            if (currentClickSpec == null) {
                ToastUtils.showToast("请选择套餐")
                return
            }
        }
        // When no disclaimer is pending, showDisclaimer has already ticked the hidden checkbox, so
        // this check passes.
        if (!binding.checkbox.isChecked) {
            ToastUtils.showToast("请您仔细阅读并同意上述协议内容")
            return
        }
        requestSignUpCheck(
            currentClickItem?.itemId,
            currentClickItem?.raceId,
            currentClickItem?.registrationId,
            currentClickSpec?.specId ?: 0
        ) { result ->
            if (result != null) {
                // A status of 0 means sign-up is allowed; any other value shows the server's
                // message. A null result does nothing.
                if (result.notSignUpStatus == 0) {
                    openContestantSelection(currentClickItem, currentClickSpec)
                } else {
                    ToastUtils.showToast(result.notSignUpStatusMessage)
                }
            }
        }
    }

    private fun requestSignUpCheck(
        itemId: Int?,
        raceId: String?,
        registrationId: Int?,
        specId: Int?,
        onResult: (SignUpImmediatelyCheckResultBean?) -> Unit
    ) {
        // An empty couponId is sent as null. isSponsor is converted to an integer flag by
        // BindStateHelper.
        val bean = SignUpImmediatelyCheckCommitBean(
            itemId,
            raceId,
            registrationId,
            specId,
            BindStateHelper.toInt(isSponsor),
            couponId.ifEmpty { null }
        )
        // The request is tied to this activity's lifecycle, and its result reaches onResult
        // through SignUpCheckCallback.
        ApiClient.service.checkSignUpImmediately(bean)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(SignUpCheckCallback(onResult, this))
    }

    /**
     * Runs after the server allows sign-up, and runs again after the signing event. It also stamps
     * itemId and statementType 1 onto each disclaimer it shows.
     */
    internal fun openContestantSelection(selectItem: RaceItemInfo?, selectSpec: RaceSignSpecInfo?) {
        if (raceDetailResult?.raceDetailDataInfo?.raceDisclaimerInfoList != null) {
            val subList =
                ArrayList<RaceDisclaimerInfo>(raceDetailResult!!.raceDetailDataInfo!!.raceDisclaimerInfoList!!).filter {
                    // This picks disclaimers that are read or signed, the opposite of the set that
                    // showDisclaimer lists, where both statuses are 0.
                    it.readStatus == 1 || it.autographStatus == 1
                }
            if (subList.isEmpty()) {
                // Once set, disclaimerEmpty is never cleared by this class, so later calls skip
                // the dialog gate.
                disclaimerEmpty = true
            }
            subList.map {
                it.itemId = selectItem?.itemId
                it.statementType = 1
            }
            DisclaimerDialogHelper.show(this, subList as MutableList<RaceDisclaimerInfo>)
        }
        // When every disclaimer still needing a read or signature was already handled
        // (disclaimerEmpty), the navigation below always runs. Otherwise a call with firstEntry
        // true leaves the dialog showing and returns; once the signing event resets firstEntry,
        // the next call hides the dialog, sets firstEntry true and continues.
        if (!disclaimerEmpty) {
            if (firstEntry) {
                return
            }
            DisclaimerDialogHelper.hide()
            firstEntry = true
        }
        // Unregistering first means no signing event can trigger another submission while the next
        // screen is open; onStart registers again when the user comes back.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        val raceName = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceName
        val raceDetailImg = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.raceDetailImg
        val certificateOfOfficers = raceDetailResult?.certificateOfOfficers
        // Defaults to 0 when the race base info or the field is missing.
        val bindingSportsModule = raceDetailResult?.raceDetailDataInfo?.raceBaseInfo?.bindingSportsModule?:0
        Router.startFromContext(
            this,
            "/match/selectContestants",
            bundleOf(
                "select_race_item_info_intent_key" to selectItem,
                "autograph_key" to autographList,
                "select_race_package_intent_key" to selectSpec,
                "race_name" to raceName,
                "race_detail_img" to raceDetailImg,
                "can_select_officers_certificate" to certificateOfOfficers,
                "is_sponsor_key" to isSponsor,
                "coupon_id" to couponId,
                "bindingSportsModule" to bindingSportsModule
            )
        )
    }

    private fun showDisclaimer() {
        // With no disclaimer list at all, the text and checkbox keep their layout defaults.
        if (raceDetailResult?.raceDetailDataInfo?.raceDisclaimerInfoList == null) return
        val disclaimerInfoList =
            ArrayList<RaceDisclaimerInfo>(raceDetailResult!!.raceDetailDataInfo!!.raceDisclaimerInfoList!!).filter {
                it.readStatus == 0 && it.autographStatus == 0
            }
        if (disclaimerInfoList.isEmpty()) {
            binding.tvDisclaimer.visibility = View.GONE
            binding.checkbox.visibility = View.GONE
            // Hidden and pre-ticked, so submitApplication's agreement check cannot block the user.
            binding.checkbox.isChecked = true
        } else {
            binding.tvDisclaimer.visibility = View.VISIBLE
            binding.checkbox.visibility = View.VISIBLE
            // LinkMovementMethod is what lets the spans from buildDisclaimerText receive taps.
            binding.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
            binding.tvDisclaimer.text =
                buildDisclaimerText(
                    "请您仔细阅读",
                    "并同意",
                    disclaimerInfoList as MutableList<RaceDisclaimerInfo>
                )
            // A transparent highlight stops the tapped title from flashing a background color.
            binding.tvDisclaimer.highlightColor = ContextCompat.getColor(this, R.color.transparent);
        }
    }

    /**
     * Builds start + each 《title》 + end and makes every bracketed title its own clickable span.
     * Each title's offset is recorded just before it is appended. Example: a start of length 6
     * with titles "A" and "B" records offsets 6 and 9, because "《A》" is 3 characters long, so the
     * spans cover 6–9 and 9–12.
     */
    private fun buildDisclaimerText(
        start: String,
        end: String,
        disclaimerInfoList: MutableList<RaceDisclaimerInfo>
    ): SpannableString {
        val stringBuffer = StringBuffer()
        stringBuffer.append(start)
        val entiy = ArrayList<Int>()
        disclaimerInfoList.forEach {
            val title = it.title
            entiy.add(stringBuffer.length)
            stringBuffer.append("《${title}》")
        }
        stringBuffer.append(end)

        val spannableString = SpannableString(stringBuffer)
        disclaimerInfoList.forEachIndexed { index, bean ->
            val title = bean.title ?: ""
            stringBuffer.indexOf("《${title}》")
            // Each span carries the whole list and its own index, so a tap can tell which
            // disclaimer was chosen.
            spannableString.setSpan(
                ImageTextLinkClickListener(this, disclaimerInfoList, index),
                entiy[index],
                entiy[index] + "《${title}》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Base for disclaimer link spans: accent color, no underline. Subclasses supply the click
     * behaviour.
     */
    abstract class DisclaimerClickableSpan(private val activity: ImproveRegistrationInformationActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(activity, R.color.colorAccent)
            ds.isUnderlineText = false
        }
    }

    /**
     * An empty list builds nothing, so the one-layer strip stays blank.
     */
    private fun setupOneLayerSpec(showList: List<RaceItemInfo>) {
        if (showList.isNotEmpty()) {
            val recyclerViewOneLayersSpec = binding.recyclerViewOneLayersSpec
            // Up to 4 entries share one grid row, one column each. More than 4 scroll horizontally
            // instead. Example: 3 categories give a 3-column grid, and 6 categories give a
            // horizontal list.
            recyclerViewOneLayersSpec.layoutManager = if (showList.size <= 4) {
                binding.recyclerViewOneLayersSpec.addItemDecoration(
                    DividerDecoration(DensityUtils.dp(12f))
                )
                GridLayoutManager(this, showList.size)
            } else {
                binding.recyclerViewOneLayersSpec.addItemDecoration(RightSpacingDecoration())
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            val adapter = OneLevelPackageAdapter().apply {
                setNewData(showList.toMutableList())
                // 一级点击事件
                setOnItemClick {
                    // Clears every item and spec flag before the lower layers are rebuilt, so no
                    // selection from the previous branch survives.
                    resetSelection()

                    // 二级数据
                    val subList = mapItemList(raceDictCategoryList?.get(it)?.child)
                    setupTwoLayerSpec(subList)

                    // 三级数据
                    val lastItemList = mapItemList(raceDictCategoryList?.get(it)?.child?.firstOrNull()?.child)
                    if (layerLevel == 3) {
                        setupThreePackageList(lastItemList)
                    } else if (layerLevel == 4) {
                        val fourItemList = ArrayList<ArrayList<RaceItemInfo>>()
                        raceDictCategoryList?.get(it)?.child?.firstOrNull()?.child?.forEach {
                            fourItemList.add(mapItemList(it.child) as? ArrayList<RaceItemInfo> ?: ArrayList())
                        }
                        setupThreeLayerSpec(
                            lastItemList,
                            fourItemList
                        )
                    }
                }
            }
            oneLayerAdapter = adapter
            recyclerViewOneLayersSpec.adapter = oneLayerAdapter
        }
    }

    /**
     * Clears selection and visibility on every item and spec, hides the package container, and
     * empties baseAdapter if one is set.
     */
    internal fun resetSelection() {
        raceItemList?.forEach {
            it.isSelection = false
            it.isVisible = false
            it.raceSignSpecInfo?.forEach { spec ->
                spec.isSelection = false
            }
        }
        binding.linearActivityPackageContainer.visibility = View.GONE
        baseAdapter?.setNewData(ArrayList())
        baseAdapter?.notifyDataSetChanged()
    }


    /**
     * Turns category nodes into displayable items. A node with no raceItemId becomes a new
     * placeholder carrying only its dicName. A node with an id adds every item in raceItemList
     * whose itemId matches. The first result is then flagged visible and selected, which changes
     * the shared item object when it is a real item. Example: [A(no id), B(id 7)] gives
     * [placeholder A, item 7], and only the placeholder is flagged.
     */
    internal fun mapItemList(dataList: List<RaceItemDictCategoryDataInfo>?): List<RaceItemInfo> {
        val showList = ArrayList<RaceItemInfo>()
        dataList?.forEach { category ->
            if (category.raceItemId == null) {
                showList.add(RaceItemInfo().apply { itemName = category.dicName })
            } else {
                raceItemList?.forEach { item ->
                    if (category.raceItemId == item.itemId) {
                        showList.add(item)
                    }
                }
            }
        }
        if (showList.isNotEmpty()) {
            showList[0].isVisible = true
            showList[0].isSelection = true
        }
        return showList
    }

    // 计算分类层级，最多4级
    private fun countLayers(child: List<RaceItemDictCategoryDataInfo>?) {
        // Only the first child at each level is followed, so a deeper tree under any other branch
        // is not counted.
        if (child.isNullOrEmpty()) return
        layerLevel += 1
        // Stops at 4, even if the tree goes deeper.
        if (layerLevel >= 4) return
        countLayers(child[0].child)
    }

    internal fun setupTwoLayerSpec(subList: List<RaceItemInfo>) {
        // An empty list leaves the previous adapter contents on screen.
        if (subList.isEmpty()) return
        val recyclerViewTwoLayersSpec = binding.recyclerViewTwoLayersSpec
        recyclerViewTwoLayersSpec.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        val currentAdapter = twoLayerAdapter
        // The adapter and its divider are created only once; later calls swap in the data and
        // reset the selection to position 0, so the divider is not added twice.
        if (currentAdapter == null) {
            recyclerViewTwoLayersSpec.addItemDecoration(
                DividerDecoration(DensityUtils.dp(12f))
            )

            twoLayerAdapter = MatchPackageAdapter().apply {
                setNewData(subList.toMutableList())

                setOnPositionSelected {
                    resetSelection()

                    // 三级数据
                    if (layerLevel == 2) {
                        setupThreePackageList(mapItemList(raceDictCategoryList?.get(it)?.child))
                    } else if (layerLevel == 3 || layerLevel == 4) {
                        // At depth 3 or 4, the position indexes the children of the category
                        // selected in the top strip, or of category 0 when none is selected.
                        val subItemList =
                            mapItemList(
                                raceDictCategoryList?.get(oneLayerAdapter?.selectedPosition ?: 0)
                                    ?.child?.get(it)?.child
                            )
                        if (layerLevel == 3) {
                            setupThreePackageList(subItemList)
                        } else if (layerLevel == 4) {
                            val fourItemList = ArrayList<ArrayList<RaceItemInfo>>()
                            raceDictCategoryList?.get(oneLayerAdapter?.selectedPosition ?: 0)
                                ?.child?.get(it)?.child?.forEach { ite ->
                                    fourItemList.add(mapItemList(ite.child) as? ArrayList<RaceItemInfo> ?: ArrayList())
                                }
                            setupThreeLayerSpec(
                                subItemList,
                                fourItemList
                            )
                        }
                    }
                }
            }
            binding.recyclerViewTwoLayersSpec.adapter = twoLayerAdapter
        } else {
            currentAdapter.setNewData(subList.toMutableList())
            currentAdapter.setSelectedPosition(0)
            currentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the leaf area with a list whose rows each carry a nested fourth-level list;
     * fourItemList must line up by index with lastItemList.
     */
    internal fun setupThreeLayerSpec(
        lastItemList: List<RaceItemInfo>,
        fourItemList: java.util.ArrayList<ArrayList<RaceItemInfo>>
    ) {
        binding.recyclerViewThreeLayersSpec.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = ThreeLevelPackageAdapter().apply {
            setNewData(lastItemList.toMutableList())
            setData(fourItemList)
            itemClickListener = (
                FourLevelSelectionHandler(fourItemList, this@ImproveRegistrationInformationActivity, this)
            )
        }
        binding.recyclerViewThreeLayersSpec.adapter = adapter
        // Removing the first decoration before adding one keeps a single spacing decoration on
        // this view, whichever of the two setup methods ran last.
        if (binding.recyclerViewThreeLayersSpec.itemDecorationCount > 0) {
            binding.recyclerViewThreeLayersSpec.removeItemDecorationAt(0)
        }
        binding.recyclerViewThreeLayersSpec.addItemDecoration(VerticalSpacingDecoration())
    }

    /**
     * Shows leaf items directly; taps go to ItemSelectionHandler, which gets the same list and
     * this adapter.
     */
    internal fun setupThreePackageList(list: List<RaceItemInfo>) {
        binding.recyclerViewThreeLayersSpec.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = ThreeLevelPackageTerminationRecyclerAdapter(this).apply {
            refreshItems(list.toMutableList())
            setOnItemClick(
                ItemSelectionHandler(list, this@ImproveRegistrationInformationActivity, this)
            )
        }
        if (binding.recyclerViewThreeLayersSpec.itemDecorationCount > 0) {
            binding.recyclerViewThreeLayersSpec.removeItemDecorationAt(0)
        }
        // A transparent 10dp gap before the first row, between rows and after the last row.
        binding.recyclerViewThreeLayersSpec.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.transparent))
                .size(DensityUtils.dp(10f))
                .showLastDivider()
                .showFirstDivider()
                .build()
        )
        binding.recyclerViewThreeLayersSpec.adapter = adapter
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Registers again after openContestantSelection unregistered before navigating; the check
        // avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(eventMessage: EventMessage<Any>) {
        when (eventMessage.code) {
            // Event code 212996 stores the signature list, clears firstEntry and re-submits; on
            // that pass openContestantSelection hides the dialog and navigates.
            212996 -> {
                val bean = eventMessage.data
                if(bean is ArrayList<*>){
                    // The element type is not checked here, only that the data is an ArrayList.
                    autographList =  eventMessage.data as? ArrayList<SaveAutographInfo>
                }
                firstEntry = false
                submitApplication()
            }

            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 255 returns the chosen spec under "data", and it
        // is applied only to the currently selected item of whichever adapter is showing.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                255 -> {
                    val selectSpec = data.getParcelableExtra<RaceSignSpecInfo>("data")
                    val adapter = binding.recyclerViewThreeLayersSpec.adapter
                    if (adapter is ThreeLevelPackageTerminationRecyclerAdapter) {
                        val holder = adapter.data
                        // Every selected item gets a single selected spec: the one whose id equals
                        // the returned id.
                        holder.forEach {
                            if (it.isSelection) {
                                //更新状态
                                it.raceSignSpecInfo?.forEach {
                                    it.isSelection = it.id == selectSpec?.id
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    if (adapter is ThreeLevelPackageAdapter) {
                        val holder = adapter.data
                        holder.forEach {
                            if (it.isSelection) {
                                //更新状态
                                it.raceSignSpecInfo?.forEach { spec ->
                                    spec.isSelection = spec.id == selectSpec?.id
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // Reads the updated flags back from raceItemList and asks the server to
                    // refresh the next button.
                    refreshSelectedSpec()
                }
            }
        }
    }

    /**
     * Same selection lookup as submitApplication, but with no messages, and specId stays null when
     * nothing is chosen.
     */
    internal fun refreshSelectedSpec() {
        var currentClickItem: RaceItemInfo? = null
        raceItemList?.forEach {
            if (it.isSelection) {
                currentClickItem = it
            }
        }
        var currentClickSpec: RaceSignSpecInfo? = null
        if (currentClickItem?.raceSignSpecInfo?.isNotEmpty() == true) {
            currentClickItem?.raceSignSpecInfo?.forEach {
                if (it.isSelection) {
                    currentClickSpec = it
                }
            }
        }
        updateNextButton(
            currentClickItem?.itemId,
            currentClickItem?.raceId,
            currentClickItem?.registrationId,
            currentClickSpec?.specId
        )
    }

    /**
     * Label, color and clickability of the next button follow the server check: status 0 gives the
     * accent color and a clickable button; any other status greys it out.
     */
    internal fun updateNextButton(
        itemId: Int?,
        raceId: String?,
        registrationId: Int?,
        specId: Int?
    ) {
        requestSignUpCheck(itemId, raceId, registrationId, specId) { result ->
            if (result != null) {
                // A missing button message blanks the label.
                binding.tvNext.text = result.notSignUpStatusButtonMessage ?: ""
                if (result.notSignUpStatus == 0) {
                    binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                    binding.tvNext.isClickable = true
                } else {
                    binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.match_color_E5E5E5))
                    binding.tvNext.isClickable = false
                }
            }
        }
    }

    /**
     * Restores the default label and the grey, non-clickable state without contacting the server.
     */
    internal fun disableNextButton() {
        binding.tvNext.text = "立即报名"
        binding.tvNext.setBackgroundColor(ContextCompat.getColor(this, R.color.match_color_E5E5E5))
        binding.tvNext.isClickable = false
    }

    /**
     * Read once from the launching intent, false when absent, and forwarded both to the check
     * request and to the next screen.
     */
    private val isSponsor by lazy {
        intent?.getBooleanExtra(
            "is_sponsor_key", false
        ) ?: false
    }

    /***
     * 优惠券id
     */
    private val couponId by lazy {
        // An empty string when absent; the check request sends it as null, while the next screen
        // receives it unchanged.
        intent?.getStringExtra("coupon_id")
            ?: ""
    }

    /**
     * Filled by the signing event and passed to the next screen; it stays null if no signing
     * happened.
     */
    private var autographList: ArrayList<SaveAutographInfo>? = null

    /**
     * True once the signable disclaimer list turned out empty, which lets navigation skip the
     * dialog gate.
     */
    private var disclaimerEmpty = false

    /**
     * True means the next openContestantSelection call only shows the dialog. The signing event
     * sets it to false, and the navigation path sets it back to true.
     */
    private var firstEntry = true

}
