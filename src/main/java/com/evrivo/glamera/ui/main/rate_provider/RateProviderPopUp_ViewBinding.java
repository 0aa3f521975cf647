/*
 * Connects the pop-up's annotated fields and click handlers to an inflated view tree. The
 * constructor looks up five views by id and stores them in the target's fields. It then attaches
 * debouncing click listeners that call onCloseClicked for close and skip and onSubmitClicked for
 * submit. unbind undoes this once by clearing the fields and removing the listeners.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.diva.R;
import com.willy.ratingbar.ScaleRatingBar;

public class RateProviderPopUp_ViewBinding implements Unbinder {
  private RateProviderPopUp target;

  private View btnClose;

  private View btnSkip;

  private View btnSubmitReview;

  @UiThread
  public RateProviderPopUp_ViewBinding(final RateProviderPopUp target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout
    // must contain each of these ids.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalonName = Utils.findRequiredViewAsType(source, R.id.tv_salon_name, "field 'tvSalonName'", TextView.class);
    target.ivSalonImage = Utils.findRequiredViewAsType(source, R.id.iv_salon_image, "field 'ivSalonImage'", RoundedImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rate, "field 'ratingBar'", ScaleRatingBar.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'comment'", EditText.class);
    View view;
    // The button views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    btnClose = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onCloseClicked'");
    btnSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_review, "method 'onSubmitClicked'");
    btnSubmitReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateProviderPopUp target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvSalonName = null;
    target.ivSalonImage = null;
    target.ratingBar = null;
    target.comment = null;

    // Removing the listeners stops the button views from holding the fragment through their click
    // callbacks.
    btnClose.setOnClickListener(null);
    btnClose = null;
    btnSkip.setOnClickListener(null);
    btnSkip = null;
    btnSubmitReview.setOnClickListener(null);
    btnSubmitReview = null;
  }
}
