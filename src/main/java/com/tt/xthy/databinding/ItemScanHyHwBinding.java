/*
 * Holds direct references to the three text views of the item_scan_hy_hw layout under a
 * LinearLayout root. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind. Both paths end in bind, which looks each view up by id and builds the
 * holder.
 */
package com.tt.xthy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.xthy.R;

public final class ItemScanHyHwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHwName;

  @NonNull
  public final TextView tvHwTag;

  @NonNull
  public final TextView tvHwTag1;

  private ItemScanHyHwBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHwName,
      @NonNull TextView tvHwTag, @NonNull TextView tvHwTag1) {
    this.rootView = rootView;
    this.tvHwName = tvHwName;
    this.tvHwTag = tvHwTag;
    this.tvHwTag1 = tvHwTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHyHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root stays the layout's own root
    // and can be cast in bind. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_hy_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHyHwBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the block therefore leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.tv_hw_name;
      TextView tvHwName = rootView.findViewById(id);
      if (tvHwName == null) {
        break missingId;
      }

      id = R.id.tv_hw_tag;
      TextView tvHwTag = rootView.findViewById(id);
      if (tvHwTag == null) {
        break missingId;
      }

      id = R.id.tv_hw_tag1;
      TextView tvHwTag1 = rootView.findViewById(id);
      if (tvHwTag1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemScanHyHwBinding((LinearLayout) rootView, tvHwName, tvHwTag, tvHwTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name. If only tv_hw_tag is absent, the message
    // names tv_hw_tag, not the views checked before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
