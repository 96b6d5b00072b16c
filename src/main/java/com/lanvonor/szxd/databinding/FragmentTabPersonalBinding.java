/*
 * Binds the personal-tab layout to typed references for its child views. A caller either uses an
 * inflate overload, which inflates R.layout.fragment_tab_personal and hands the root to bind, or
 * calls bind directly on a root it already has. bind looks up each required child by id in a fixed
 * order and stops at the first one that is absent by throwing. Otherwise it passes all of them to
 * the private constructor, so a finished binding has no null view fields. The root view must
 * itself be a ConstraintLayout, because bind casts it to that class.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class FragmentTabPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the view it receives to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor; since bind null-checks each
   * lookup before construction, none of them is null on a constructed instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutEndPrompt;

  @NonNull
  public final ConstraintLayout constraintLayoutRaceTitle;

  @NonNull
  public final ConstraintLayout constraintSportNotes;

  @NonNull
  public final LinearLayout endMatchContainer;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView ivGigLastFrame;

  /**
   * ivHeader, ivMessagePoint and ivOngoingRace are typed as RoundedImageView, and tvGo as
   * RoundTextView, from the shared widget library; the layout must put a view of that class (or a
   * subclass) at those ids, or the implicit cast of the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RoundedImageView ivMessagePoint;

  @NonNull
  public final ImageView ivMyLight;

  @NonNull
  public final RoundedImageView ivOngoingRace;

  @NonNull
  public final ImageView ivRunDataMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout loginOrEditInfomactionContainer;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final RecyclerView rvProductOrder;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllTimePrompt;

  @NonNull
  public final TextView tvEndPrompt;

  @NonNull
  public final TextView tvEndRace;

  @NonNull
  public final TextView tvEndRaceTitle;

  @NonNull
  public final TextView tvEntryCategory;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final TextView tvLookMoreCommodityOrder;

  @NonNull
  public final TextView tvMatchPrompt;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOngoingRaceName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPacePrompt;

  @NonNull
  public final TextView tvRelevantRaceTitle;

  @NonNull
  public final TextView tvRunCount;

  @NonNull
  public final TextView tvRunCountPrompt;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvRunDistancePrompt;

  @NonNull
  public final TextView tvToolsPrompt;

  /**
   * Private so that bind is the only way in, which guarantees that every argument has already
   * passed its null check; the parameter order must match the argument list at the end of bind
   * exactly.
   */
  private FragmentTabPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutEndPrompt,
      @NonNull ConstraintLayout constraintLayoutRaceTitle,
      @NonNull ConstraintLayout constraintSportNotes, @NonNull LinearLayout endMatchContainer,
      @NonNull ImageView gifImageView, @NonNull ImageView ivGigLastFrame,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivMessage,
      @NonNull RoundedImageView ivMessagePoint, @NonNull ImageView ivMyLight,
      @NonNull RoundedImageView ivOngoingRace, @NonNull ImageView ivRunDataMore,
      @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout loginOrEditInfomactionContainer, @NonNull RecyclerView rvMatch,
      @NonNull RecyclerView rvProductOrder, @NonNull RecyclerView rvTools,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllTimePrompt, @NonNull TextView tvEndPrompt,
      @NonNull TextView tvEndRace, @NonNull TextView tvEndRaceTitle,
      @NonNull TextView tvEntryCategory, @NonNull RoundTextView tvGo,
      @NonNull TextView tvLookMoreCommodityOrder, @NonNull TextView tvMatchPrompt,
      @NonNull TextView tvNickName, @NonNull TextView tvOngoingRaceName, @NonNull TextView tvPace,
      @NonNull TextView tvPacePrompt, @NonNull TextView tvRelevantRaceTitle,
      @NonNull TextView tvRunCount, @NonNull TextView tvRunCountPrompt,
      @NonNull TextView tvRunDistance, @NonNull TextView tvRunDistancePrompt,
      @NonNull TextView tvToolsPrompt) {
    this.rootView = rootView;
    this.constraintLayoutEndPrompt = constraintLayoutEndPrompt;
    this.constraintLayoutRaceTitle = constraintLayoutRaceTitle;
    this.constraintSportNotes = constraintSportNotes;
    this.endMatchContainer = endMatchContainer;
    this.gifImageView = gifImageView;
    this.ivGigLastFrame = ivGigLastFrame;
    this.ivHeader = ivHeader;
    this.ivMessage = ivMessage;
    this.ivMessagePoint = ivMessagePoint;
    this.ivMyLight = ivMyLight;
    this.ivOngoingRace = ivOngoingRace;
    this.ivRunDataMore = ivRunDataMore;
    this.ivSetting = ivSetting;
    this.loginOrEditInfomactionContainer = loginOrEditInfomactionContainer;
    this.rvMatch = rvMatch;
    this.rvProductOrder = rvProductOrder;
    this.rvTools = rvTools;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvAllTimePrompt = tvAllTimePrompt;
    this.tvEndPrompt = tvEndPrompt;
    this.tvEndRace = tvEndRace;
    this.tvEndRaceTitle = tvEndRaceTitle;
    this.tvEntryCategory = tvEntryCategory;
    this.tvGo = tvGo;
    this.tvLookMoreCommodityOrder = tvLookMoreCommodityOrder;
    this.tvMatchPrompt = tvMatchPrompt;
    this.tvNickName = tvNickName;
    this.tvOngoingRaceName = tvOngoingRaceName;
    this.tvPace = tvPace;
    this.tvPacePrompt = tvPacePrompt;
    this.tvRelevantRaceTitle = tvRelevantRaceTitle;
    this.tvRunCount = tvRunCount;
    this.tvRunCountPrompt = tvRunCountPrompt;
    this.tvRunDistance = tvRunDistance;
    this.tvRunDistancePrompt = tvRunDistancePrompt;
    this.tvToolsPrompt = tvToolsPrompt;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a re-inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the null parent is dereferenced
   * by addView.
   */
  @NonNull
  public static FragmentTabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when a parent is given: the parent is used only
    // to build the root's layout params, and attaching is done separately below so that the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tab_personal, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view fails only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too; findViewById searches the root and all its
   * descendants, and if an id occurs more than once, the first match in the tree is the one bound.
   */
  @NonNull
  public static FragmentTabPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup uses break to jump past the return to the throw after this block, with id
    // still holding the failing id; only the first missing view is reported, and later ids are
    // never looked up.
    missingId: {
      id = R.id.constraintLayoutEndPrompt;
      ConstraintLayout constraintLayoutEndPrompt = rootView.findViewById(id);
      if (constraintLayoutEndPrompt == null) {
        break missingId;
      }

      // Ids are used exactly as the layout declares them, so snake_case ids such as
      // constraint_layout_race_title and mixed ones such as iv_gigLastFrame sit next to camelCase
      // ones; only the Java field names are uniformly camelCase.
      id = R.id.constraint_layout_race_title;
      ConstraintLayout constraintLayoutRaceTitle = rootView.findViewById(id);
      if (constraintLayoutRaceTitle == null) {
        break missingId;
      }

      id = R.id.constraintSportNotes;
      ConstraintLayout constraintSportNotes = rootView.findViewById(id);
      if (constraintSportNotes == null) {
        break missingId;
      }

      id = R.id.endMatchContainer;
      LinearLayout endMatchContainer = rootView.findViewById(id);
      if (endMatchContainer == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.iv_gigLastFrame;
      ImageView ivGigLastFrame = rootView.findViewById(id);
      if (ivGigLastFrame == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_point;
      RoundedImageView ivMessagePoint = rootView.findViewById(id);
      if (ivMessagePoint == null) {
        break missingId;
      }

      id = R.id.ivMyLight;
      ImageView ivMyLight = rootView.findViewById(id);
      if (ivMyLight == null) {
        break missingId;
      }

      id = R.id.iv_ongoing_race;
      RoundedImageView ivOngoingRace = rootView.findViewById(id);
      if (ivOngoingRace == null) {
        break missingId;
      }

      id = R.id.ivRunDataMore;
      ImageView ivRunDataMore = rootView.findViewById(id);
      if (ivRunDataMore == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.loginOrEditInfomactionContainer;
      ConstraintLayout loginOrEditInfomactionContainer = rootView.findViewById(id);
      if (loginOrEditInfomactionContainer == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = rootView.findViewById(id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.rvProductOrder;
      RecyclerView rvProductOrder = rootView.findViewById(id);
      if (rvProductOrder == null) {
        break missingId;
      }

      id = R.id.rvTools;
      RecyclerView rvTools = rootView.findViewById(id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAllTimePrompt;
      TextView tvAllTimePrompt = rootView.findViewById(id);
      if (tvAllTimePrompt == null) {
        break missingId;
      }

      id = R.id.tvEndPrompt;
      TextView tvEndPrompt = rootView.findViewById(id);
      if (tvEndPrompt == null) {
        break missingId;
      }

      id = R.id.tv_end_race;
      TextView tvEndRace = rootView.findViewById(id);
      if (tvEndRace == null) {
        break missingId;
      }

      id = R.id.tv_end_race_title;
      TextView tvEndRaceTitle = rootView.findViewById(id);
      if (tvEndRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_category;
      TextView tvEntryCategory = rootView.findViewById(id);
      if (tvEntryCategory == null) {
        break missingId;
      }

      id = R.id.tv_go;
      RoundTextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvLookMoreCommodityOrder;
      TextView tvLookMoreCommodityOrder = rootView.findViewById(id);
      if (tvLookMoreCommodityOrder == null) {
        break missingId;
      }

      id = R.id.tvMatchPrompt;
      TextView tvMatchPrompt = rootView.findViewById(id);
      if (tvMatchPrompt == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_race_name;
      TextView tvOngoingRaceName = rootView.findViewById(id);
      if (tvOngoingRaceName == null) {
        break missingId;
      }

      id = R.id.tvPace;
      TextView tvPace = rootView.findViewById(id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tvPacePrompt;
      TextView tvPacePrompt = rootView.findViewById(id);
      if (tvPacePrompt == null) {
        break missingId;
      }

      id = R.id.tv_relevant_race_title;
      TextView tvRelevantRaceTitle = rootView.findViewById(id);
      if (tvRelevantRaceTitle == null) {
        break missingId;
      }

      id = R.id.tvRunCount;
      TextView tvRunCount = rootView.findViewById(id);
      if (tvRunCount == null) {
        break missingId;
      }

      id = R.id.tvRunCountPrompt;
      TextView tvRunCountPrompt = rootView.findViewById(id);
      if (tvRunCountPrompt == null) {
        break missingId;
      }

      id = R.id.tvRunDistance;
      TextView tvRunDistance = rootView.findViewById(id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tvRunDistancePrompt;
      TextView tvRunDistancePrompt = rootView.findViewById(id);
      if (tvRunDistancePrompt == null) {
        break missingId;
      }

      id = R.id.tvToolsPrompt;
      TextView tvToolsPrompt = rootView.findViewById(id);
      if (tvToolsPrompt == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // NullPointerException.
      return new FragmentTabPersonalBinding((ConstraintLayout) rootView,
          constraintLayoutEndPrompt, constraintLayoutRaceTitle, constraintSportNotes,
          endMatchContainer, gifImageView, ivGigLastFrame, ivHeader, ivMessage, ivMessagePoint,
          ivMyLight, ivOngoingRace, ivRunDataMore, ivSetting, loginOrEditInfomactionContainer,
          rvMatch, rvProductOrder, rvTools, scrollView, titleBar, tvAllTime, tvAllTimePrompt,
          tvEndPrompt, tvEndRace, tvEndRaceTitle, tvEntryCategory, tvGo, tvLookMoreCommodityOrder,
          tvMatchPrompt, tvNickName, tvOngoingRaceName, tvPace, tvPacePrompt, tvRelevantRaceTitle,
          tvRunCount, tvRunCountPrompt, tvRunDistance, tvRunDistancePrompt, tvToolsPrompt);
    }
    // The name lookup runs only on the failure path, so a successful bind never pays for a
    // resource-name query.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see a missing view at bind time, not as a later
    // null dereference, with a message such as "Missing required view with ID:
    // com.lanvonor.szxd:id/tvPace".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
