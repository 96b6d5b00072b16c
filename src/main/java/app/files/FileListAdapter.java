/*
 * Binds a list of received file messages to rows of a sticky-header list, showing name, size,
 * sender and date, with a checkbox that appears in edit mode. Each bind restores the check state
 * from checkedItems, which is keyed by row position, and reports each toggle to the selection
 * listener by message id. Tapping a row either starts a download of the message and opens the
 * download screen, or opens the file from the received-files folder with a FileProvider viewer
 * intent, downloading it first when the file is missing. setListener has to be called before any
 * checkbox is clicked.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import chat.ChatManager;

import cn.jpush.im.android.api.content.FileContent;

import com.bytedance.applog.tracker.Tracker;
import com.synonor.im.FileDownloader;
import com.synonor.im.R;
import com.synonor.im.activity.DownLoadActivity;
import com.synonor.im.entity.FileItem;
import com.synonor.im.view.MyImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import androidx.core.content.FileProvider;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import util.EditModeUtil;
import util.ViewFinder;

public class FileListAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * The list is held by reference, so outside changes show after notifyDataSetChanged. Each
     * item's message content has to be a FileContent, because getView casts it.
     */
    public List<FileItem> items;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Checked rows are keyed by position, not by message. Unchecking deletes the entry, so get
     * returns false for any row that is not checked.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    public selection.SelectionListener listener;

    public FileListAdapter(Activity context, List<FileItem> items) {
        super();
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Every row returns the same header id, so the list shows one section header, filled from the
     * date of the item at the position asked for.
     */
    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
        // Inflated header views are reused with their HeaderHolder stored in the tag, so the
        // section TextView is looked up only once per view.
        if (null == convertView) {
            holder = new HeaderHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.sectionText = convertView.findViewById(R.id.section_tv);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }
        FileItem item = (items.get(position));
        holder.sectionText.setText(item.getDate());
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileItem item = items.get(position);
        // Recycled rows keep their old state, so the texts, icon, checkbox state and both
        // listeners are set again below on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_document, null);
        }
        final CheckBox checkBox = (CheckBox) ViewFinder.findView(convertView, R.id.document_cb);
        TextView titleView = (TextView) ViewFinder.findView(convertView, R.id.document_title);
        TextView sizeView = (TextView) ViewFinder.findView(convertView, R.id.document_size);
        TextView dateView = (TextView) ViewFinder.findView(convertView, R.id.document_date);
        MyImageView iconView = (MyImageView) ViewFinder.findView(convertView, R.id.document_iv);
        LinearLayout container = (LinearLayout) ViewFinder.findView(convertView, R.id.document_item_ll);
        // The checkbox is visible only while the shared edit-mode flag is on, but its checked
        // state is restored from checkedItems either way.
        if (EditModeUtil.isEditMode()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        checkBox.setChecked(checkedItems.get(position));
        titleView.setText(item.getFileName());
        sizeView.setText(item.getFileSize());
        dateView.setText(item.getFromeName() + "  " + item.getDate());
        // Every row shows this same icon, whatever the file type.
        iconView.setImageResource(R.drawable.jmui_video);
        // A new listener is attached on every bind, so the position and item it captures match the
        // row that is currently shown.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The click has already toggled the box, so isChecked gives the new state.
                // Checking records the position and unchecking deletes it, and only then is the
                // listener told.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    checkedItems.put(position, true);
                    listener.onItemChecked(item.getMsgId(), item.getMsgId());
                } else {
                    checkedItems.delete(position);
                    listener.onItemUnchecked(item.getMsgId(), item.getMsgId());
                }
            }

        });
        // This cast throws ClassCastException for an item whose message content is not file
        // content.
        final FileContent content = (FileContent) item.getMessage().getContent();
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // No local path means the file was never fetched, so the message download is
                // started and the download screen is opened.
                if (content.getLocalPath() == null) {
                    ChatManager.getInstance().downloadMessage(item.getMessage());
                    Intent intent = new Intent(context, DownLoadActivity.class);
                    context.startActivity(intent);
                } else {
                    // The path joins the received file name to the relative received-files folder.
                    final String filePath = "sdcard/JChatDemo/recvFiles/" + content.getFileName();
                    File f = new File(filePath);
                    // Canonical paths resolve "..", so a file name such as "../x" resolves outside
                    // the folder, fails the prefix test and only shows the not-supported toast.
                    if (!isInDirectory(new File("sdcard/JChatDemo/recvFiles"), f)) {
                        Toast.makeText(context, R.string.file_not_support_hint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An existing regular file opens at once. Otherwise FileDownloader fetches it
                    // from the local path, and its callback opens the same path. The cast to
                    // Activity holds because the constructor only accepts an Activity.
                    if (f.exists() && f.isFile()) {
                        launchFileViewer(content.getFileName(), filePath);
                    } else {
                        final String fileName = content.getFileName();
                        FileDownloader.getInstance().download(item.getFileName(),
                                content.getLocalPath(), (Activity) context, new FileDownloader.DownloadCallback() {
                                    @Override
                                    public void onDownloaded(Uri result) {
                                        launchFileViewer(fileName, filePath);
                                    }
                                });
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Opens a file in another app, taking the MIME type from the file extension and the content
     * URI from FileProvider.
     */
    public final void launchFileViewer(String fileName, String localFilePath) {
        try {
            // 46 is the char code of '.', so "Report.PDF" gives "pdf". A name with no dot gets -1
            // from lastIndexOf, which yields the whole lowercased name.
            String extension = fileName.substring(fileName.lastIndexOf(46) + 1).toLowerCase();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            File file = new File(localFilePath);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            // getUriForFile needs a provider with the authority package name plus ".fileprovider"
            // whose paths cover the file. If none matches, it throws and the catch shows the
            // toast.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.file_not_support_hint, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the canonical path of file lies under dir.
     */
    private static boolean isInDirectory(File dir, File file) {
        try {
            // The trailing separator stops a sibling such as "recvFilesX/a" from matching
            // "recvFiles". An IOException while resolving either path counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static class HeaderHolder {
        public TextView sectionText;
    }

    public void setListener(selection.SelectionListener listener) {
        this.listener = listener;
    }
}
