/*
 * Fetches data for a match detail screen and hands each result to a LiveVideoView method. Each
 * loader sends one request through VideoApiManager, applies the shared RxSchedulers setup bound to
 * the view and subscribes an ApiObserver. A non-null result goes to the view, a null result is
 * dropped, and a failure shows its error message as a toast. The presenter keeps no state between
 * calls apart from the view, so the methods can be called in any order.
 */
package app.matchdetail

import app.live.LiveVideoView
import util.ToastUtils
import com.synonor.base.view.LoadingView
import com.synonor.video.bean.ListLiveVideoBean
import com.synonor.video.bean.OnlineAndSupportNumberBean
import com.synonor.video.bean.PointLiveBean
import com.synonor.video.bean.SupportLiveSubmitBean
import api.ApiException
import api.ApiObserver
import contract.Presenter
import presenter.BasePresenter
import rx.RxSchedulers
import video.api.VideoApiManager

class MatchDetailPresenter(private val matchDetailView: LiveVideoView) :
    BasePresenter<LoadingView, Presenter>(matchDetailView), Presenter {

    /**
     * Point-live records for the given id go to showPointLives.
     */
    fun loadPointLives(id: Int) {
        VideoApiManager.service.getRecordDetailList(id).compose(
            RxSchedulers.applySchedulers(
                matchDetailView
            )
        ).subscribe(object : ApiObserver<List<PointLiveBean>>() {
            override fun onSuccess(t: List<PointLiveBean>?) {
                if (t != null) {
                    matchDetailView.showPointLives(t)
                }
            }

            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }

    /**
     * The match id may be null and is passed through as it is.
     */
    fun loadOnlineAndSupport(matchId: Int?) {
        VideoApiManager.service.getOnlineAndSupportNumber(matchId).compose(
            RxSchedulers.applySchedulers(
                matchDetailView
            )
        ).subscribe(object : ApiObserver<OnlineAndSupportNumberBean>() {
            override fun onSuccess(t: OnlineAndSupportNumberBean?) {
                if (t != null) {
                    matchDetailView.showOnlineAndSupportNumber(t)
                }
            }

            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }

    /**
     * This sends the same request as loadLiveVideosPage but passes the result to showReplayList;
     * its parameter order differs, with matchId last here.
     */
    fun loadLiveVideos(page: Int, pageSize: Int, matchId: Int?) {
        // The subject id slot is null here, the reverse of MatchDateListPresenter, which passes a
        // subject id and no match id.
        VideoApiManager.service.listLiveVideo(
            null,
            matchId,
            page,
            pageSize
        ).compose(RxSchedulers.applySchedulers(matchDetailView)).subscribe(object : ApiObserver<ListLiveVideoBean>() {
            override fun onSuccess(t: ListLiveVideoBean?) {
                if (t != null) {
                    matchDetailView.showReplayList(t)
                }
            }

            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }

    // 加载第n页直播视频列表
    fun loadLiveVideosPage(matchId: Int?, page: Int, pageSize: Int) {
        VideoApiManager.service.listLiveVideo(
            null,
            matchId,
            page,
            pageSize
        ).compose(RxSchedulers.applySchedulers(matchDetailView)).subscribe(object : ApiObserver<ListLiveVideoBean>() {

            override fun onSuccess(t: ListLiveVideoBean?) {
                if (t != null) {
                    matchDetailView.showLiveList(t)
                }
            }

            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }

    // 提交支持
    fun submitSupport(supportLiveSubmitBean: SupportLiveSubmitBean) {
        VideoApiManager.service.supportLive(supportLiveSubmitBean).compose(
            RxSchedulers.applySchedulers(
                matchDetailView
            )
        ).subscribe(object : ApiObserver<Unit>() {

            // Success calls showNoData whatever the body is, since this request returns Unit.
            override fun onSuccess(t: Unit?) {
                matchDetailView.showNoData()
            }

            override fun onFailure(e: ApiException?) {
                ToastUtils.show(e?.errorMessage)
            }
        })
    }
}
