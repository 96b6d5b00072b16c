/*
 * Shows EMMessage rows, each with the message's text digest aligned by direction and, for image
 * messages, a thumbnail loaded by Volley. The adapter handles no taps itself: taps and long
 * presses become Handler messages, and the owning screen switches on their what code. The list
 * changes only through insert, addAll, add and remove, and each one notifies the RecyclerView so
 * row positions stay in step with the messages list.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.huanxin.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The chat's message rows. A click on a picture, location or link row and a long press on any row
 * go to the chat screen's handler: 1131/1141/1151 clicks, 1112/1122/1132/1142/1152 long presses
 * of text, voice, picture, location and link rows.
 */
public class MyChatRowAdapter extends RecyclerView.Adapter<MyChatRowAdapter.RowHolder> {
    private Context mContext;
    private Handler mHandler;
    private ImageLoader imageLoader;
    private EMConversation conversation;
    /**
     * Row order is list order; insert puts messages in front, while addAll and add place them at
     * the end or at the caller's position.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public MyChatRowAdapter(Context context, Handler handler, RequestQueue requestQueue, ImageLoader imageLoader, EMConversation conversation) {
        this.mContext = context;
        this.mHandler = handler;
        this.imageLoader = imageLoader;
        this.conversation = conversation;
    }

    public void insert(List<EMMessage> list) {
        // Prepends a batch, so a page of three messages pushes every shown row down by three and
        // notifies rows 0 to 2.
        messages.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public void addAll(List<EMMessage> list) {
        messages.addAll(list);
        // Appends, but refreshes every row rather than just the new ones.
        notifyDataSetChanged();
    }

    public void add(EMMessage message, int position) {
        messages.add(position, message);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        messages.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        final EMMessage message = messages.get(position);
        // Sent messages align to the end of the row and received ones to the start.
        holder.tv_chat_row_content.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        holder.tv_chat_row_content.setText(EaseCommonUtils.getMessageDigest(message, mContext));
        if (message.getType() == EMMessage.Type.IMAGE) {
            holder.niv_chat_row_image.setVisibility(View.VISIBLE);
            // The body is cast to EMImageMessageBody only inside this type check, and its
            // thumbnail URL goes to the shared ImageLoader.
            holder.niv_chat_row_image.setImageUrl(((EMImageMessageBody) message.getBody()).getThumbnailUrl(), imageLoader);
        } else {
            // Hiding the image on other rows is needed because holders are recycled; a holder that
            // last showed a picture would otherwise keep it.
            holder.niv_chat_row_image.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (message.getType()) {
                    case IMAGE:
                        mHandler.obtainMessage(1131, message).sendToTarget();
                        break;
                    case LOCATION:
                        // Location taps send only the message body, while picture and FILE taps
                        // send the whole EMMessage, so the handler must cast obj to match the what
                        // code.
                        mHandler.obtainMessage(1141, message.getBody()).sendToTarget();
                        break;
                    case FILE:
                        mHandler.obtainMessage(1151, message).sendToTarget();
                        break;
                    // Text and voice taps send nothing.
                    default:
                        break;
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int what;
                switch (message.getType()) {
                    case TXT:
                        what = 1112;
                        break;
                    case VOICE:
                        what = 1122;
                        break;
                    case IMAGE:
                        what = 1132;
                        break;
                    case LOCATION:
                        what = 1142;
                        break;
                    case FILE:
                        what = 1152;
                        break;
                    default:
                        // Returning false for any other type leaves the long press unconsumed and
                        // sends no message.
                        return false;
                }
                // The handler gets a map with the keys Position, View and Holder; the position is
                // read now, so it matches the row at the moment of the press.
                HashMap<String, Object> map = new HashMap<>();
                map.put("Position", holder.getAdapterPosition());
                map.put("View", v);
                map.put("Holder", holder);
                mHandler.obtainMessage(what, map).sendToTarget();
                // Returning true marks the long press as handled, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView tv_chat_row_content;
        NetworkImageView niv_chat_row_image;

        RowHolder(View view) {
            super(view);
            tv_chat_row_content = view.findViewById(R.id.tv_chat_row_content);
            niv_chat_row_image = view.findViewById(R.id.niv_chat_row_image);
        }
    }
}
