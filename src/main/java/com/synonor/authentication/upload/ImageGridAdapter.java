/*
 * Shows picked media as grid thumbnails. While the list holds fewer than maxCount entries, one
 * extra add cell follows the last item. Tapping the add cell calls AddListener.onAdd, and the
 * caller is expected to add the media. Tapping a delete icon removes that entry from mediaList and
 * sends matching notify calls, putting the add cell back when a full grid loses an item. Tapping
 * an item reports its current position to OnItemClickListener. mediaList is the list the caller
 * handed over, so the adapter and its owner share and change it.
 */
package com.synonor.authentication.upload;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.DateUtils;
import com.synonor.authentication.R;

import app.network.ApiConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片适配器
 *
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    public final LayoutInflater inflater;
    public List<LocalMedia> mediaList = new ArrayList<>();
    public final AddListener addListener;
    /**
     * maxCount caps the grid. Once mediaList.size() reaches this value, the add cell is dropped.
     * Changing it afterwards needs a notify call before the grid reflects the new limit.
     */
    public int maxCount = 9;

    public ImageGridAdapter(Context context, AddListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    /**
     * Both view types use this holder and the same gv_filter_image layout. The add cell reuses the
     * image view and hides the delete icon.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView delete;
        public TextView duration;

        public ImageViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.iv_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }

    public final boolean isAddPosition(int position) {
        // The add cell always sits one past the last media entry. A position equal to the list
        // size exists only while getItemCount has added that extra cell.
        return position == mediaList.size();
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three items give four cells, the add cell being at position 3. Nine
        // items give nine cells and no add cell.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the add cell and 2 is a media cell. onCreateViewHolder ignores the type,
        // so it only selects the bind branch below.
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.auth_add_image);
            holder.image.setOnClickListener(this::onAddClick);
            holder.delete.setVisibility(View.INVISIBLE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(v -> onDeleteClick(holder, v));
            // position is less than the list size here, because the add position was handled
            // above.
            LocalMedia media = mediaList.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                Log.i("PictureSelector", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }
            // The duration label appears for videos, and for audio through the ps_ic_audio branch
            // below. It is hidden for other media, and its icon depends on whether the choose
            // model is audio.
            String mimeType = media.getMimeType();
            long duration = media.getDuration();
            if (PictureMimeType.isHasVideo(mimeType)) {
                holder.duration.setVisibility(View.VISIBLE);
            } else {
                holder.duration.setVisibility(View.GONE);
            }
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.duration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content-scheme path that has not been cut or compressed is passed to Glide as
                // a Uri. Cut or compressed paths and other values are passed as plain strings.
                if (path != null && !path.isEmpty()) {
                    Object target = path;
                    if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                        target = Uri.parse(path);
                    }
                    Glide.with(holder.itemView.getContext())
                            .load(target)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.image);
                } else {
                    // When there is no local path, the thumbnail is loaded from the address
                    // ApiConfig.resolveImageUrl builds from the original path.
                    Glide.with(holder.itemView.getContext())
                            .load(ApiConfig.INSTANCE.resolveImageUrl(media.getOriginalPath()))
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.image);
                }
            }

            // The item click handler is attached only if a listener is already set, so
            // setOnItemClickListener must be called before cells bind.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener((v) -> onItemClick(holder, v));
            }
        }
    }

    private void onAddClick(View view) {
        addListener.onAdd();
    }

    private void onDeleteClick(ImageViewHolder holder, View view) {
        // The position is read at tap time rather than captured at bind, so it stays correct after
        // earlier removals. A stale or unbound holder makes the method return without changes.
        int index = holder.getAbsoluteAdapterPosition();
        if (index == RecyclerView.NO_POSITION || mediaList.size() <= index) {
            return;
        }
        mediaList.remove(index);
        notifyItemRemoved(index);
        // A full grid gets its add cell back.
        if (mediaList.size() == maxCount - 1) {
            notifyItemInserted(mediaList.size());
        }
        // This rebinds every cell from index to the end, add cell included. Those cells have
        // moved, so their bound data must be refreshed.
        notifyItemRangeChanged(index, mediaList.size());
    }

    private void onItemClick(ImageViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        // The position is passed as it is at tap time, so the listener sees the cell's current
        // index after any deletions.
        itemClickListener.onItemClick(view, index);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        // The list reference itself is stored, not copied, and no notify call happens here. The
        // caller must refresh the adapter after swapping in a list or changing it.
        this.mediaList = mediaList;
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The adapter never adds media itself. The implementer appends to the shared list and notifies
     * the adapter.
     */
    public interface AddListener {

        void onAdd();

    }

}
