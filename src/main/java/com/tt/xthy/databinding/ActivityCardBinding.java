/*
 * Looks up the children of the activity_card layout by id: a ConstraintLayout root with a button,
 * a RecyclerView and a toolbar. inflate builds the views and hands the root to bind. bind checks
 * each child in order and throws on the first one absent, so any binding it returns has all three
 * fields non-null.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

/**
 * A view binding for xml layouts.
 */
public final class ActivityCardBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child view.
   */
  @NonNull
  public final Button btn;

  /**
   * Child view.
   */
  @NonNull
  public final RecyclerView recyc;

  /**
   * Child view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, after every view has been found.
   */
  private ActivityCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView recyc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.recyc = recyc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view, so the message below
    // names it.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityCardBinding((ConstraintLayout) rootView, btn, recyc, toolbar);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
