/*
 * Handles a click on one item of the fitness list, read by its position in the adapter, and
 * navigates according to the item's nodeType. Type 1 opens the fitness zone screen with the zone
 * id, name and node level. Type 2 opens a race, either as a web page when itemType is 5 or as the
 * match detail screen. Type 3 goes through the IJumpService obtained from "/szxd/jump_utils", to a
 * brand district page for advertisement types 6 and 7 or to the advertising jump otherwise. Any
 * other nodeType does nothing.
 */
package com.synonor.race.fragment

import androidx.core.os.bundleOf
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.race.adapter.FitnessListAdapter
import com.synonor.router.impl.IJumpService
import com.synonor.router.model.match.AdvertisingInfoBean
import com.synonor.router.navigator.Router
import app.util.AppContext
import app.web.WebLinkHelper

class NodeClickAction(
    private val adapter: FitnessListAdapter,
    private val position: Int,
    private val fragment: MatchFitnessTabFragment,
) : () -> Unit {
    override fun invoke() {
        // The item is looked up when the click runs, not when the action is built, so it is
        // whatever the adapter holds at that index then.
        val data = adapter.data[position]
        if (data.nodeType == 1) {
            val zoneResDTO = data.zoneResDTO
            Router.startFromContext(
                fragment.context,
                "/match/fitness",
                bundleOf(
                    Pair("id", zoneResDTO?.id.toString()),
                    Pair("title", zoneResDTO?.nodeName),
                    Pair("nodeLevel", data.nodeLevel)
                )
            )
        } else if (data.nodeType == 2) {
            // A race without a raceId gets no navigation at all.
            if (data.raceInfoResDTO != null && data.raceInfoResDTO?.raceId != null) {
                if (data.itemType == 5) {
                    data.raceInfoResDTO?.raceDetailUrl?.let {
                        // "detail" becomes "detail?evidence=TOKEN&terminalType=1", while
                        // "detail?a=1" becomes "detail?a=1&evidence=TOKEN&terminalType=1", so the
                        // login token is appended as a query parameter in either case.
                        val url = if (!it.contains("?")) {
                            "$it?evidence=${LoginManager.getToken()}&terminalType=1"
                        } else {
                            "$it&evidence=${LoginManager.getToken()}&terminalType=1"
                        }
                        // Opens from the app-wide context given by AppContext.get(), with the URL
                        // first passed through WebLinkHelper.resolveUrl.
                        OpenWebviewUtils.openWebView(
                            AppContext.get(),
                            WebLinkHelper.resolveUrl(url),
                            null,
                            false,
                            false,
                            false,
                            null,
                            false,
                            null
                        )
                    }
                } else {
                    // raceId cannot be null here because of the check above.
                    Router.startFromContext(
                        fragment.context,
                        "/match/matchDetail",
                        bundleOf(Pair("raceId", data.raceInfoResDTO?.raceId))
                    )
                }
            }
        } else if (data.nodeType == 3) {
            val navigateFromContext =
                Router.navigateFromContext(fragment.context, "/szxd/jump_utils")
            (navigateFromContext as? IJumpService)?.let { service ->
                val advertisementInfoResDTO = data.advertisementInfoResDTO
                // A null advertisement matches neither type, so it falls through to the
                // advertising jump with every field null.
                if (advertisementInfoResDTO?.type == 6 || advertisementInfoResDTO?.type == 7) {
                    advertisementInfoResDTO?.let {
                        // A missing jump type returns from invoke itself, ending the click with no
                        // navigation.
                        val intValue = it.vajraDistrictBrandJumpType?.toInt() ?: return
                        val districtId = it.vajraDistrictBrandId
                        // A missing district id also ends in no navigation.
                        if (districtId != null) {
                            // These are plain let calls, not ?.let, so bannerTarget and bannerName
                            // are passed on whatever their values are.
                            it.bannerTarget.let { bannerTarget ->
                                it.bannerName.let { tTitle ->
                                    service.jumpToPage(
                                        fragment.requireContext(),
                                        bannerTarget,
                                        intValue,
                                        districtId,
                                        tTitle,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                } else {
                    //跳转广告
                    service.jumpToAdvertising(
                        context = fragment.requireContext(),
                        info = AdvertisingInfoBean(
                            advertisementInfoResDTO?.id,
                            advertisementInfoResDTO?.type,
                            advertisementInfoResDTO?.bannerTarget,
                            advertisementInfoResDTO?.bannerName,
                            advertisementInfoResDTO?.bannerTarget,
                            changzhengSource = advertisementInfoResDTO?.changzhengSource?.toString(),
                            raceSource = advertisementInfoResDTO?.raceSource,
                            mpAppId = advertisementInfoResDTO?.mpAppId,
                            mpUserName = advertisementInfoResDTO?.mpUserName,
                            mpPath = advertisementInfoResDTO?.mpPath,
                        )
                    )
                }
            }
        }
    }
}
