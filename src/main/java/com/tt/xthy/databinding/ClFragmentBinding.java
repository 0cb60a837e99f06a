/*
 * Binds the cl_fragment layout, whose FrameLayout root holds one RecyclerView found by R.id.recyc.
 * inflate never lets the inflater attach the view; it adds the root to the parent itself when
 * asked. bind throws a NullPointerException that names the missing id.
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

import com.tt.xthy.R;

public final class ClFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyc;

  private ClFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyc) {
    this.rootView = rootView;
    this.recyc = recyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cl_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return. id still holds the lookup that failed,
    // and the error message is built from it.
    missingId: {
      id = R.id.recyc;
      RecyclerView recyc = rootView.findViewById(id);
      if (recyc == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type throws ClassCastException.
      return new ClFragmentBinding((FrameLayout) rootView, recyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
