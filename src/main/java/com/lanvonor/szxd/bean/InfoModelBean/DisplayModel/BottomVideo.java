/*
 * Builds one list row that plays a short promotional video. It inflates item_bottom_video and
 * fills the title and sender lines from the bean held by DisplayModeModel. It then sets up an
 * XTCoverVideo player with the resolved play url, a tag, the list position and a cover. Entering
 * and leaving fullscreen are wired to the player's own fullscreen button and back listener. The
 * view is returned unattached, for the caller to add to its parent.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.view.XTCoverVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 *
 * 底部宣传小视频
 *
 */
public class BottomVideo extends DisplayModeModel
{
    private String TAG = "BottomVideo" ;
    /**
     * List index of this row, handed to the player as its play position; it stays 0 until the
     * constructor sets it.
     */
    private int itemPosition = 0;

    // 基类构造

    public BottomVideo(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context, int itemPosition)
    {
        super(viewGroup, recommendInfoModelBean, context);
        this.itemPosition = itemPosition ;
    }

    /**
     * 显示方式1 转换InfoModelBeans 至 View
     */
    public View fromInfoModelBeansToView()
    {
        // 获取信息

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_video, getViewGroup(), false);
        TextView tvVideoListTitle = view.findViewById(R.id.tv_video_list_title);
        TextView tvBottomVideoFromUsr = view.findViewById(R.id.tv_bottom_video_from_usr);
        final XTCoverVideo xt_cover_player = view.findViewById(R.id.xt_cover_player);

        // Title, sub title (shown as the sender line), image and play url must all be non-null,
        // because solveUrl and controlTextViewVisibility call methods on them.
        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean() ;

        final Context context = getContext() ;


        String title = recommendInfoModelBean.getTitle() ;
        String PlayUrl = recommendInfoModelBean.getPlayUrl() ;
        String coverImage = recommendInfoModelBean.getImage() ;
        String FromUsr = recommendInfoModelBean.getSubTitle() ;

        // A relative path such as "/v/a.mp4" becomes ServerUrl.BASE_URL + "/v/a.mp4". A value
        // starting with http is kept as it is, and an empty one stays empty.
        final String url = solveUrl(PlayUrl) ;
        controlTextViewVisibility(tvVideoListTitle,title) ;
        controlTextViewVisibility(tvBottomVideoFromUsr,FromUsr);


        // Gives the player the url and title without starting playback, passing no cache path and
        // no headers.
        xt_cover_player.setUpLazy(url, true, null, null, title);

        // The inline player hides its own title and back button, since the row already shows the
        // title in tvVideoListTitle.
        xt_cover_player.getTitleTextView().setVisibility(View.GONE);


        //隐藏返回按钮

        xt_cover_player.getBackButton().setVisibility(View.GONE);

        xt_cover_player.setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全屏模式 按左上角返回键 触发xt_cover_player
                xt_cover_player.onBackFullscreen();
            }
        });

        //外部辅助的旋转，帮助全屏
        xt_cover_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens the player fullscreen with the captured Context. The back listener above
                // returns from fullscreen through onBackFullscreen.
                xt_cover_player.startWindowFullscreen(context, true, true);

            }
        });


        //设置播放标记
        xt_cover_player.setPlayTag(title);
        //设置第几项
        xt_cover_player.setPlayPosition(itemPosition);
        //根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意, 这时候默认旋转无效
        xt_cover_player.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        xt_cover_player.setReleaseWhenLossAudio(true);
        //全屏动画
        xt_cover_player.setShowFullAnimation(true);
        //关闭触摸手势
        xt_cover_player.setIsTouchWiget(false);


        //设置自己加载的封面（非原生的）
        String cover = coverImage ;
        // The cover is loaded only when the image field is non-null and non-empty, with
        // ic_default_error as the fallback drawable; otherwise no cover is set here.
        if (cover != null && !cover.equals(""))
        {
            ImageView imageView = new ImageView(context);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(context).load(cover).into(imageView);

            xt_cover_player.loadCoverImage(cover, R.drawable.ic_default_error);

        }

        // 设置视频显示比例
        GSYVideoType.setShowType(4);

        // The GSYVideoType.setShowType call above is static, set on the class rather than on
        // xt_cover_player, and it runs again each time a row is built.
        return view ;
    }
}
