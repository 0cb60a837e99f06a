/*
 * Holds direct references to the views of the activity_sjrz layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind, which looks up seven views by id in a
 * fixed order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. No data is bound here: callers set images and
 * listeners on the public fields themselves.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ActivitySjrzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView idCard1;

  @NonNull
  public final ImageView idCard2;

  @NonNull
  public final ImageView idDriver1;

  @NonNull
  public final ImageView idDriver2;

  @NonNull
  public final Button next;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivitySjrzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView idCard1, @NonNull ImageView idCard2, @NonNull ImageView idDriver1,
      @NonNull ImageView idDriver2, @NonNull Button next, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.idCard1 = idCard1;
    this.idCard2 = idCard2;
    this.idDriver1 = idDriver1;
    this.idDriver2 = idDriver2;
    this.next = next;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySjrzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySjrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than parent, and
    // attaching is then done by hand; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sjrz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySjrzBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.id_card1;
      ImageView idCard1 = rootView.findViewById(id);
      if (idCard1 == null) {
        break missingId;
      }

      id = R.id.id_card2;
      ImageView idCard2 = rootView.findViewById(id);
      if (idCard2 == null) {
        break missingId;
      }

      id = R.id.id_driver1;
      ImageView idDriver1 = rootView.findViewById(id);
      if (idDriver1 == null) {
        break missingId;
      }

      id = R.id.id_driver2;
      ImageView idDriver2 = rootView.findViewById(id);
      if (idDriver2 == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivitySjrzBinding((LinearLayout) rootView, bottom, idCard1, idCard2, idDriver1,
          idDriver2, next, toolbar);
    }
    // id still holds the last id tried, so the message names the first view, in lookup order, that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
