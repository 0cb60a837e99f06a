/*
 * Gives typed access to the yd_operation_fragment layout, a FrameLayout root holding a
 * RecyclerView and a SmartRefreshLayout. inflate loads the layout, optionally attaches it, and
 * passes the root to bind, which finds both views or throws.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.xthy.R;

public final class YdOperationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout smart;

  private YdOperationFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyc,
      @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.recyc = recyc;
    this.smart = smart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YdOperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YdOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yd_operation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YdOperationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // recyc is looked up before smart, so when both are absent the error names recyc; id holds
    // whichever lookup failed.
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new YdOperationFragmentBinding((FrameLayout) rootView, recyc, smart);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
