/*
 * Gives typed access to the LinearLayout root of the activity_ts_list layout, its RecyclerView and
 * its Toolbar. inflate passes the inflated root to bind, which looks up the two views by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivityTsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTsListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyc,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself. It is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyc first, then toolbar. A break leaves id at the failed lookup, which the
    // exception below reports.
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityTsListBinding((LinearLayout) rootView, recyc, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
