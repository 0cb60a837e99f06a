/*
 * Binds the fp_fragment layout, whose root is a ConstraintLayout. It holds a FrameLayout field,
 * fr, and five text views: tvJxz, tvJxzTag, tvTitle, tvYwc and tvYwcTag. Both inflate overloads
 * create the tree and delegate to bind, which resolves the six IDs in declaration order. A
 * returned binding has every field non-null; otherwise bind throws for the first ID it could not
 * find. getRoot returns the ConstraintLayout that bind received, which is the view a fragment
 * would return as its content.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class FpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fr;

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

  private FpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fr,
      @NonNull TextView tvJxz, @NonNull TextView tvJxzTag, @NonNull TextView tvTitle,
      @NonNull TextView tvYwc, @NonNull TextView tvYwcTag) {
    this.rootView = rootView;
    this.fr = fr;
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
  public static FpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that bind receives the ConstraintLayout root;
    // attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpFragmentBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept outside the labeled block so that the error path after
    // it can still read the ID.
    int id;
    missingId: {
      id = R.id.fr;
      FrameLayout fr = (FrameLayout) rootView.findViewById(id);
      if (fr == null) {
        break missingId;
      }

      // If fr is found but tv_jxz is not, the break leaves id as R.id.tv_jxz and the remaining
      // four lookups are skipped.
      id = R.id.tv_jxz;
      TextView tvJxz = (TextView) rootView.findViewById(id);
      if (tvJxz == null) {
        break missingId;
      }

      id = R.id.tv_jxz_tag;
      TextView tvJxzTag = (TextView) rootView.findViewById(id);
      if (tvJxzTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ywc;
      TextView tvYwc = (TextView) rootView.findViewById(id);
      if (tvYwc == null) {
        break missingId;
      }

      id = R.id.tv_ywc_tag;
      TextView tvYwcTag = (TextView) rootView.findViewById(id);
      if (tvYwcTag == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FpFragmentBinding((ConstraintLayout) rootView, fr, tvJxz, tvJxzTag, tvTitle, tvYwc,
          tvYwcTag);
    }
    // getResourceName gives the full resource name for the ID that failed, and that name becomes
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
