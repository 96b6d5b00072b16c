/*
 * View binding for the dialog_video_horizontal_more layout, whose root is a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind looks up ten children by id in a fixed order
 * and stores them as final fields. The first missing id ends the call with an exception that names
 * it, so a returned binding always has every field set. The children are two LinearLayout rows,
 * several TextViews and three RecyclerViews.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.video.R;

import androidx.viewbinding.ViewBindings;

/**
 * 更多dialog
 */
public final class DialogVideoHorizontalMoreBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Of the two LinearLayout children, this one and linPlayType are found under ids
     * lin_play_speed and lin_play_type.
     */
    public final LinearLayout linPlaySpeed;
    /**
     * Typed as TextView, so bind throws ClassCastException if the view with id lin_play_speed_line
     * has another class.
     */
    public final TextView linPlaySpeedLine;
    public final LinearLayout linPlayType;
    public final TextView linPlayTypeLine;
    public final TextView pictureInPicture;
    /**
     * Three separate RecyclerViews are found under ids recycler_view_play_speed,
     * recycler_view_play_type and recycler_view_screen_size.
     */
    public final RecyclerView recyclerViewPlaySpeed;
    public final RecyclerView recyclerViewPlayType;
    public final RecyclerView recyclerViewScreenSize;
    public final TextView report;
    /**
     * Found under id tou_ping; like report and picture_in_picture, it is a plain TextView.
     */
    public final TextView touPing;

    /**
     * Private, so instances come only from bind, which passes ten non-null children plus the root.
     */
    private DialogVideoHorizontalMoreBinding(
        LinearLayout rootView,
        LinearLayout linPlaySpeed,
        TextView linPlaySpeedLine,
        LinearLayout linPlayType,
        TextView linPlayTypeLine,
        TextView pictureInPicture,
        RecyclerView recyclerViewPlaySpeed,
        RecyclerView recyclerViewPlayType,
        RecyclerView recyclerViewScreenSize,
        TextView report,
        TextView touPing
    ) {
        this.rootView = rootView;
        this.linPlaySpeed = linPlaySpeed;
        this.linPlaySpeedLine = linPlaySpeedLine;
        this.linPlayType = linPlayType;
        this.linPlayTypeLine = linPlayTypeLine;
        this.pictureInPicture = pictureInPicture;
        this.recyclerViewPlaySpeed = recyclerViewPlaySpeed;
        this.recyclerViewPlayType = recyclerViewPlayType;
        this.recyclerViewScreenSize = recyclerViewScreenSize;
        this.report = report;
        this.touPing = touPing;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView's descendants are searched for each id in the order below, and the binding is built
     * only if all ten are found.
     */
    public static DialogVideoHorizontalMoreBinding bind(View rootView) {
        int id;
        // The labeled block is never left with break; control leaves it only by falling past a
        // failed null check, with id still set to that lookup's id.
        missingId:
        {
            // id is written before each lookup so the error path can name the failure; e.g. if
            // only report is absent, the first eight checks pass and id ends as R.id.report.
            id = R.id.lin_play_speed;
            LinearLayout linPlaySpeed = ViewBindings.findChildViewById(rootView, id);
            if (linPlaySpeed != null) {
                id = R.id.lin_play_speed_line;
                TextView linPlaySpeedLine = ViewBindings.findChildViewById(rootView, id);
                if (linPlaySpeedLine != null) {
                    id = R.id.lin_play_type;
                    LinearLayout linPlayType = ViewBindings.findChildViewById(rootView, id);
                    if (linPlayType != null) {
                        id = R.id.lin_play_type_line;
                        TextView linPlayTypeLine = ViewBindings.findChildViewById(rootView, id);
                        if (linPlayTypeLine != null) {
                            id = R.id.picture_in_picture;
                            TextView pictureInPicture = ViewBindings.findChildViewById(rootView, id);
                            if (pictureInPicture != null) {
                                id = R.id.recycler_view_play_speed;
                                RecyclerView recyclerViewPlaySpeed = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerViewPlaySpeed != null) {
                                    id = R.id.recycler_view_play_type;
                                    RecyclerView recyclerViewPlayType = ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerViewPlayType != null) {
                                        // recycler_view_screen_size is the last RecyclerView
                                        // checked; a missing one stops the chain before report and
                                        // tou_ping are searched.
                                        id = R.id.recycler_view_screen_size;
                                        RecyclerView recyclerViewScreenSize = ViewBindings.findChildViewById(rootView, id);
                                        if (recyclerViewScreenSize != null) {
                                            id = R.id.report;
                                            TextView report = ViewBindings.findChildViewById(rootView, id);
                                            if (report != null) {
                                                id = R.id.tou_ping;
                                                TextView touPing = ViewBindings.findChildViewById(rootView, id);
                                                if (touPing != null) {
                                                    // Reached only after all ten lookups succeed; the
                                                    // root is cast to LinearLayout without a check, so
                                                    // another root type throws ClassCastException.
                                                    return new DialogVideoHorizontalMoreBinding(
                                                        (LinearLayout) rootView,
                                                        linPlaySpeed,
                                                        linPlaySpeedLine,
                                                        linPlayType,
                                                        linPlayTypeLine,
                                                        pictureInPicture,
                                                        recyclerViewPlaySpeed,
                                                        recyclerViewPlayType,
                                                        recyclerViewScreenSize,
                                                        report,
                                                        touPing
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed, and that
        // name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException rather than by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogVideoHorizontalMoreBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static DialogVideoHorizontalMoreBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // false is passed so that inflate returns this layout's root; with true it would return
        // the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.dialog_video_horizontal_more, parent, false);
        if (attachToParent) {
            // Attaching adds the root as the parent's last child; parent must be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
