/*
 * Gives typed access to the views of the yd_fragment layout, whose root is a ConstraintLayout. The
 * inflate overloads load the layout and may attach it to a parent, then delegate to bind. bind
 * resolves ten required children by id: two ImageViews, an EditText, a FrameLayout, a LinearLayout
 * and five TextViews. A missing child stops binding with a NullPointerException that names it;
 * otherwise every field is set once and stays fixed.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class YdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView code;

  @NonNull
  public final EditText data;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout str;

  @NonNull
  public final TextView tvJxz;

  @NonNull
  public final TextView tvJxzTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYwc;

  @NonNull
  public final TextView tvYwcTag;

  /**
   * Private, so instances exist only after bind has found all ten views; the arguments follow the
   * same order as the fields.
   */
  private YdFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView code,
      @NonNull EditText data, @NonNull FrameLayout frm, @NonNull ImageView search,
      @NonNull LinearLayout str, @NonNull TextView tvJxz, @NonNull TextView tvJxzTag,
      @NonNull TextView tvTitle, @NonNull TextView tvYwc, @NonNull TextView tvYwcTag) {
    this.rootView = rootView;
    this.code = code;
    this.data = data;
    this.frm = frm;
    this.search = search;
    this.str = str;
    this.tvJxz = tvJxz;
    this.tvJxzTag = tvJxzTag;
    this.tvTitle = tvTitle;
    this.tvYwc = tvYwc;
    this.tvYwcTag = tvYwcTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to inflate, so the returned view is always the layout root
    // that bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.yd_fragment, parent, false);
    // When attachToParent is true with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and the first null breaks out of the labeled block, leaving id
    // set to that view's id. For example, if tv_title is absent, tv_ywc and tv_ywc_tag are never
    // searched.
    missingId: {
      id = R.id.code;
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.data;
      EditText data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.frm;
      FrameLayout frm = rootView.findViewById(id);
      if (frm == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.str;
      LinearLayout str = rootView.findViewById(id);
      if (str == null) {
        break missingId;
      }

      id = R.id.tv_jxz;
      TextView tvJxz = rootView.findViewById(id);
      if (tvJxz == null) {
        break missingId;
      }

      id = R.id.tv_jxz_tag;
      TextView tvJxzTag = rootView.findViewById(id);
      if (tvJxzTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ywc;
      TextView tvYwc = rootView.findViewById(id);
      if (tvYwc == null) {
        break missingId;
      }

      id = R.id.tv_ywc_tag;
      TextView tvYwcTag = rootView.findViewById(id);
      if (tvYwcTag == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new YdFragmentBinding((ConstraintLayout) rootView, code, data, frm, search, str, tvJxz,
          tvJxzTag, tvTitle, tvYwc, tvYwcTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
