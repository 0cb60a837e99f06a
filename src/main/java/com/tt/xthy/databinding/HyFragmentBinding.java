/*
 * Binds the hy_fragment layout, a ConstraintLayout root holding nine views. These are a Banner, a
 * CardView, two ImageViews (code and search), an EditText (data), a RecyclerView (recyc), a
 * SmartRefreshLayout (smart), a LinearLayout (str) and a TextView (tvTitle). inflate creates the
 * view tree and passes its root to bind. bind looks up the nine IDs in declaration order and
 * builds the binding only after every lookup succeeds. The first ID that comes back null ends the
 * search with a NullPointerException that names it, so the public fields are never null on a
 * returned binding.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.xthy.R;
import com.youth.banner.Banner;

public final class HyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerList;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView code;

  @NonNull
  public final EditText data;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final LinearLayout str;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only caller is bind, after it has checked all nine views for null.
   */
  private HyFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerList,
      @NonNull CardView cardview, @NonNull ImageView code, @NonNull EditText data,
      @NonNull RecyclerView recyc, @NonNull ImageView search, @NonNull SmartRefreshLayout smart,
      @NonNull LinearLayout str, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.cardview = cardview;
    this.code = code;
    this.data = data;
    this.recyc = recyc;
    this.search = search;
    this.smart = smart;
    this.str = str;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received, which is the view to hand back as the
    // fragment's content.
    return rootView;
  }

  @NonNull
  public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, which keeps the returned view as the layout root for
    // bind; addView attaches it only on request, and it throws if parent is null at that point.
    View root = inflater.inflate(R.layout.hy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HyFragmentBinding bind(@NonNull View rootView) {
    // Records the ID being searched so that the error path can report it. With nine lookups in
    // sequence, a missing data view, for example, leaves id as R.id.data, and the lookups for
    // recyc through tv_title never run.
    int id;
    missingId: {
      id = R.id.bannerList;
      // The cast runs before the null check, so a view with this ID that is not a Banner throws
      // ClassCastException rather than the missing-view error; the same holds for each lookup
      // below.
      Banner bannerList = (Banner) rootView.findViewById(id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = (CardView) rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = (ImageView) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.data;
      EditText data = (EditText) rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.recyc;
      RecyclerView recyc = (RecyclerView) rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.str;
      LinearLayout str = (LinearLayout) rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast assumes the root passed to bind is a
      // ConstraintLayout.
      return new HyFragmentBinding((ConstraintLayout) rootView, bannerList, cardview, code, data,
          recyc, search, smart, str, tvTitle);
    }
    // getResourceName converts the failing numeric ID into its full resource name, and concat
    // appends that name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
