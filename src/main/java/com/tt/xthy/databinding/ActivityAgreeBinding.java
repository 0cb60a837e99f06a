/*
 * Looks up the children of the activity_agree layout by id: a LinearLayout root holding a
 * LinearLayout named lin and a toolbar. inflate creates the views and hands the root to bind. bind
 * finds each child in turn and throws with the resource name of the first one that is absent.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

/**
 * A view binding for xml layouts.
 */
public final class ActivityAgreeBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child view.
   */
  @NonNull
  public final LinearLayout lin;

  /**
   * Child view.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityAgreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lin = lin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent; addView then
    // attaches it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityAgreeBinding((LinearLayout) rootView, lin, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
