/*
 * Gives typed access to the views of the popup_locationchoose layout. inflate loads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up six required children
 * by id in a fixed order. The first absent child ends the search with a NullPointerException
 * naming its id; otherwise the instance is built.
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

import com.contrarywind.view.WheelView;
import com.tt.xthy.R;

public final class PopupLocationchooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  @NonNull
  public final WheelView cityView;

  @NonNull
  public final WheelView districtView;

  @NonNull
  public final LinearLayout lyMyinfoChangeaddressChild;

  @NonNull
  public final WheelView provinceView;

  /**
   * Private, so instances come only from bind, once every view is known to be non-null.
   */
  private PopupLocationchooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull WheelView cityView, @NonNull WheelView districtView,
      @NonNull LinearLayout lyMyinfoChangeaddressChild, @NonNull WheelView provinceView) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.cityView = cityView;
    this.districtView = districtView;
    this.lyMyinfoChangeaddressChild = lyMyinfoChangeaddressChild;
    this.provinceView = provinceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLocationchooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLocationchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.popup_locationchoose, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLocationchooseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can report that id.
    missingId: {
      id = R.id.btn_myinfo_cancel;
      TextView btnMyinfoCancel = rootView.findViewById(id);
      if (btnMyinfoCancel == null) {
        break missingId;
      }

      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = rootView.findViewById(id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      id = R.id.cityView;
      WheelView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.districtView;
      WheelView districtView = rootView.findViewById(id);
      if (districtView == null) {
        break missingId;
      }

      id = R.id.ly_myinfo_changeaddress_child;
      LinearLayout lyMyinfoChangeaddressChild = rootView.findViewById(id);
      if (lyMyinfoChangeaddressChild == null) {
        break missingId;
      }

      id = R.id.provinceView;
      WheelView provinceView = rootView.findViewById(id);
      if (provinceView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new PopupLocationchooseBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, cityView, districtView, lyMyinfoChangeaddressChild, provinceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
