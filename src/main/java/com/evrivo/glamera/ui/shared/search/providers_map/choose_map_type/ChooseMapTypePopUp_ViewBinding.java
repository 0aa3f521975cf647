/*
 * Connects a ChooseMapTypePopUp to its inflated layout. The constructor finds the two tiles, their
 * labels and the close button by id, stores them in the pop-up's fields, and routes the clicks on
 * the tiles and the close button to the pop-up's handlers. unbind reverses all of this: it nulls
 * the fields and removes the click listeners, so the views no longer refer to the pop-up.
 */
package com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.evrivo.diva.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseMapTypePopUp_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind nulls it and uses that to reject a second call.
   */
  private ChooseMapTypePopUp target;

  private View bgDefaultView;

  private View bgSatelliteView;

  private View closeButtonView;

  @UiThread
  public ChooseMapTypePopUp_ViewBinding(final ChooseMapTypePopUp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and puts the description string in its
    // message; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.bg_default, "field 'bgDefault' and method 'onDefaultMapClicked'");
    target.bgDefault = Utils.castView(view, R.id.bg_default, "field 'bgDefault'", LinearLayout.class);
    bgDefaultView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the pop-up's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDefaultMapClicked();
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bg_satellite, "field 'bgSatellite' and method 'onSatelliteMapClicked'");
    target.bgSatellite = Utils.castView(view, R.id.bg_satellite, "field 'bgSatellite'", LinearLayout.class);
    bgSatelliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSatelliteMapClicked();
      }
    });
    target.tvSatellite = Utils.findRequiredViewAsType(source, R.id.tv_satellite, "field 'tvSatellite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMapTypePopUp target = this.target;
    // A second call throws here instead of failing later on the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgDefault = null;
    target.tvDefault = null;
    target.bgSatellite = null;
    target.tvSatellite = null;

    bgDefaultView.setOnClickListener(null);
    bgDefaultView = null;
    bgSatelliteView.setOnClickListener(null);
    bgSatelliteView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
