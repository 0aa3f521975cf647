/*
 * Shows the details screen for one consultation expert. It reads the expert id from the launching
 * intent and puts the view model into view state 1 with that id. About one second later it binds
 * an expert object into the layout and moves the view state to 2. Tab-selection and booking
 * requests raised on the view model come back as events that this activity observes: it recolors
 * the two tab labels or opens the booking screen. The layout binding, the status include and these
 * observers all share one view model built from the injected factory.
 */
package com.evrivo.glamera.ui.profile.consultations.expert_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;

import base.BaseActivity;

import app.binding.ConsultationExpertDetailsBinding;

public class ExpertDetailsActivity extends BaseActivity<ConsultationExpertDetailsBinding, ExpertDetailsViewModel> {

    /**
     * Set by readExpertId from the "KEY_EXPERT_ID" extra before loadExpert passes it on.
     */
    private int expertId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_details;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void observeViewModel() {
        // Each observer is tied to this activity's lifecycle, so LiveData holds back events while
        // the activity is stopped and delivers the latest one when it is started again.
        getViewModel().getBookRequested().observe(this, this::openBooking);
        getViewModel().getAboutTabSelected().observe(this, this::onAboutTabSelected);
        getViewModel().getScheduleTabSelected().observe(this, this::onScheduleTabSelected);
    }



    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views;
        // without it those bindings would not refresh.
        getViewDataBinding().setExpertDetailsViewModel(getViewModel());
        getViewDataBinding().setLifecycleOwner(this);
        // The status include has its own binding object, so it needs the view model set separately
        // from the outer binding.
        getViewDataBinding().statusInclude.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // readExpertId must run before loadExpert, otherwise setExpertId receives the field's
        // default of 0.
        readExpertId();
        loadExpert();

        ConsultationExpert expert = new ConsultationExpert(0,
                "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Layla Hassan",
                "970",
                "5.0",
                "Hello this is my description",
                "EGP");

        // The Handler uses the looper of the thread running setupViews and calls showExpert there
        // after 1000 ms; until then view state 1 from loadExpert stays in place.
        new Handler().postDelayed(()-> showExpert(expert), 1000L);
    }

    @Override
    public ExpertDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so all the
        // getViewModel calls share one view model and its events.
        return new ViewModelProvider(this, viewModelFactory).get(ExpertDetailsViewModel.class);
    }


    /*
      VIEW MODEL METHODS
    * */

    private void loadExpert() {
        // View state 1 is set first, then the id; showExpert later switches the state to 2.
        getViewModel().setViewState(1);
        getViewModel().setExpertId(expertId);
    }

    private void showExpert(ConsultationExpert expert) {
        getViewModel().setViewState(2);
        // Assigning the expert to the binding lets the layout expressions render its fields.
        getViewDataBinding().setExpert(expert);
    }

    /*
      VIEW MODEL LISTENERS
    * */

    private void onAboutTabSelected(Void result) {
        highlightAboutTab();
    }

    private void onScheduleTabSelected(Void result) {
        highlightScheduleTab();
    }

    private void openBooking(Void result) {
        // Only the current activity is passed, so the booking screen receives no expert id from
        // here.
        BookConsultationActivity.start(this);
    }

    /*
    * BUTTONS CLICKS LISTENERS
    * */

    private void onBackClicked(View view) {
        onBackPressed();
    }


    /*
      CALLS & REQUESTS
    * */

    public static void start(Activity activity, int expertId) {
        Intent intent = new Intent(activity, ExpertDetailsActivity.class);
        intent.putExtra("KEY_EXPERT_ID", expertId);
        // Callers should launch through this method so the id is stored under the "KEY_EXPERT_ID"
        // extra that readExpertId reads back.
        activity.startActivity(intent);
    }

    /*
      VIEWS & HELPERS METHODS
    * */

    private void highlightAboutTab() {
        // The about tab is titleText. The other tab is reset, so only one tab stays highlighted.
        getViewDataBinding().titleText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getViewDataBinding().titleText.setTextColor(getResources().getColor(R.color.white));

        // A null background removes the accent drawable completely instead of restoring any
        // background from the layout.
        getViewDataBinding().subtitleText.setBackground(null);
        getViewDataBinding().subtitleText.setTextColor(getResources().getColor(R.color.darkerGray));
    }

    private void highlightScheduleTab() {
        // The schedule tab is subtitleText. titleText is reset below.
        getViewDataBinding().subtitleText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getViewDataBinding().subtitleText.setTextColor(getResources().getColor(R.color.white));

        getViewDataBinding().titleText.setBackground(null);
        getViewDataBinding().titleText.setTextColor(getResources().getColor(R.color.darkerGray));
    }
    private void setupToolbar() {
        // The included toolbar becomes the action bar; the empty title hides the default title so
        // that only toolbarTitle's text shows.
        setSupportActionBar(getViewDataBinding().toolbarInclude.toolbar);
        setTitle("");
        getViewDataBinding().toolbarInclude.toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        getViewDataBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.expert_details));
        getViewDataBinding().toolbarInclude.backButton.setOnClickListener(this::onBackClicked);

    }

    private void readExpertId() {
        Intent intent = getIntent();
        // A missing extra yields 0.
        expertId = intent.getIntExtra("KEY_EXPERT_ID", 0);
    }
}
