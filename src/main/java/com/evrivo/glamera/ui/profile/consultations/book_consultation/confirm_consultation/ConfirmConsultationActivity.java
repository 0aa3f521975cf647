/*
 * Provides the review-and-confirm screen of the booking flow, which the date-and-time screen opens
 * through start. It overrides the base activity hooks that supply the layout id, the view model
 * and the binding variable. bindViewModel attaches the view model to the data binding, and
 * setupViews configures the toolbar, whose back button behaves like system back.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;

import binding.ConfirmConsultationBinding;

import confirmconsultation.ConfirmConsultationViewModel;

public class ConfirmConsultationActivity extends BaseActivity<ConfirmConsultationBinding, ConfirmConsultationViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_consultation;
    }

    @Override
    public ConfirmConsultationViewModel getViewModel() {
        // The provider returns the same view model instance for this activity across configuration
        // changes.
        return new ViewModelProvider(this, viewModelFactory)
                .get(ConfirmConsultationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // super runs first, so the base binding setup is in place before the view model is
        // attached.
        getViewDataBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // Empties the action bar title so that only the toolbar's own title text view shows the
        // screen name.
        setTitle("");

        getViewDataBinding().toolbarLayout.tvTitle.setText(getResources().getString(R.string.review_and_confirm));

        // The method reference fits View.OnClickListener, so the back button simply delegates to
        // onBackPressed.
        getViewDataBinding().toolbarLayout.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConfirmConsultationActivity.class);
        activity.startActivity(intent);
    }
}
