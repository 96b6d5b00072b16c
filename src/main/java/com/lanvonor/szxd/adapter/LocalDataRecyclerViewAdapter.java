/*
 * Lists RunDataBean records, and each row shows its date as year-month-day hours:minutes and its
 * distance divided by 1000 with two decimals. The adapter owns its list: addAll appends, remove
 * drops a run of rows and removeAll clears, and each is followed by the matching RecyclerView
 * notification. Taps on the row body and on its delete button both go to one listener, with the
 * row's position at tap time.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RunDataBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The runs kept on the phone: the start time and distance of each, a tap opens it, the slide-out
 * button deletes it.
 */
public class LocalDataRecyclerViewAdapter extends RecyclerView.Adapter<LocalDataRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<RunDataBean> list = new ArrayList<>();
    private LocalItemOnClicklistener mListener;

    public interface LocalItemOnClicklistener {
        void onItemClickedListener(View view, int position);

        void onItemDeleteListener(View view, int position);
    }

    public LocalDataRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setmListener(LocalItemOnClicklistener listener) {
        this.mListener = listener;
    }

    public void addAll(List<RunDataBean> beans) {
        // The old size is where the new rows begin, e.g. 4 existing rows plus 3 new ones notifies
        // rows 4 to 6.
        int start = list.size();
        list.addAll(beans);
        notifyItemRangeInserted(start, beans.size());
    }

    public void remove(int index, int count) {
        // Removing at the same index count times works because each removal shifts later items
        // down, so remove(2, 3) drops what were rows 2, 3 and 4; a range past the end throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            list.remove(index);
        }
        notifyItemRangeRemoved(index, count);
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sport_local_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RunDataBean bean = list.get(position);
        // Locale.CHINA fixes the date and decimal formats whatever the device language is.
        holder.tvLeft.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(bean.getDate()));
        holder.tvRight.setText(String.format(Locale.CHINA, "%.2f公里", bean.getDistance() / 1000));
        // Positions are read when tapped, not when bound, so they follow later inserts and
        // removals.
        holder.main.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClickedListener(v, holder.getAdapterPosition());
        });
        holder.delete.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemDeleteListener(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View main;
        final View delete;
        final TextView tvLeft;
        final TextView tvRight;

        ViewHolder(View view) {
            super(view);
            main = view.findViewById(R.id.rl_local_main);
            delete = view.findViewById(R.id.btn_local_left_slide_delete);
            tvLeft = view.findViewById(R.id.tv_local_left);
            tvRight = view.findViewById(R.id.tv_local_right);
        }
    }
}
