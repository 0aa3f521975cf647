/*
 * Connects a SortByPopUp to its inflated layout. The title view and the recycler view are found by
 * id and stored in the pop-up's fields. Both the close button and the pop-up container send their
 * clicks to onCloseClicked. unbind nulls those fields and removes both click listeners, and it
 * throws IllegalStateException if it has already run.
 */
package com.evrivo.glamera.ui.shared.search.sort_by;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evrivo.diva.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SortByPopUp_ViewBinding implements Unbinder {
  private SortByPopUp target;

  private View closeButtonView;

  private View popUpContainerView;

  @UiThread
  public SortByPopUp_ViewBinding(final SortByPopUp target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    // The container uses the same handler as the close button, so a tap on the container closes
    // the pop-up.
    view = Utils.findRequiredView(source, R.id.pop_up_container, "method 'onCloseClicked'");
    popUpContainerView = view;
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
    SortByPopUp target = this.target;
    // The target also serves as the bound flag: it is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    popUpContainerView.setOnClickListener(null);
    popUpContainerView = null;
  }
}
