/*
 * Binds a list of LocalMedia to grid cells and loads each picture's path through Glide into the
 * cell's image view. The owner supplies the list and the click listener. The adapter keeps the
 * list it is given rather than a copy, and a tap sends the cell's current position to the
 * listener.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's pictures in a grid; a tap reports the picture's position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Starts empty, so getItemCount is zero until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps in the caller's list without notifying, so the owner must refresh the grid afterwards
     * (for example with notifyDataSetChanged); later changes to that same list appear on the next
     * bind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalMedia media = list.get(position);
        // Server pictures carry only a path (a URL); picked ones a local path.
        Glide.with(mContext).load(media.getPath()).into(holder.fiv);
        // The listener is set on every bind because holders are reused. The position is read at
        // tap time so it stays right after items move; it can be RecyclerView.NO_POSITION if the
        // cell was just removed.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
        }
    }
}
