/*
 * Binds the fp_operation_fragment layout: a FrameLayout root holding a RecyclerView (recyc) and a
 * SmartRefreshLayout (smart). inflate creates the tree and passes it to bind. bind looks up the
 * two IDs in turn and either returns a binding with both views set or throws a
 * NullPointerException naming the missing one.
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

public final class FpOperationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final SmartRefreshLayout smart;

  private FpOperationFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyc,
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
  public static FpOperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout parameters here; attaching is a separate step, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fp_operation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpOperationFragmentBinding bind(@NonNull View rootView) {
    // If recyc is present but smart is absent, id holds R.id.smart at the break, so the message
    // names smart.
    int id;
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = (RecyclerView) rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.smart;
      // The cast to SmartRefreshLayout happens before the null check, so a view with this ID but a
      // different class throws ClassCastException instead.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FpOperationFragmentBinding((FrameLayout) rootView, recyc, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
