/*
 * Shows the details screen for one consultation session. It reads the session id from the
 * launching intent and puts the view model into view state 1 with that id. After one second it
 * binds a session object, which carries its expert, into the layout and moves the view state to 2.
 * The view model's refresh event is observed, and the toolbar's back button goes through
 * onBackPressed.
 */
package com.evrivo.glamera.ui.profile.consultations.session_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationSession;

import base.BaseActivity;

import binding.SessionDetailsBinding;

public class SessionDetailsActivity extends BaseActivity<SessionDetailsBinding, SessionDetailsViewModel> {

    /**
     * Set by readSessionId from the "KET_SESSION_ID" extra before loadSession passes it on.
     */
    private int sessionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_session_details;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }



    @Override
    protected void observeViewModel() {
        // A static method reference is enough here because the observer uses nothing from the
        // activity instance.
        getViewModel().getSessionRefresh().observe(this, SessionDetailsActivity::onSessionRefreshed);
    }

    private static void onSessionRefreshed(Void aVoid) {

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setSessionDetailsViewModel(getViewModel());
        // The lifecycle owner lets LiveData-backed layout expressions refresh while the activity
        // is active.
        getViewDataBinding().setLifecycleOwner(this);
        // The state include has its own binding, so the view model is set on it separately.
        getViewDataBinding().stateInclude.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // readSessionId runs before loadSession so that setSessionId receives the intent's value,
        // not the field's default of 0.
        readSessionId();
        loadSession();

        ConsultationExpert expert = new ConsultationExpert(0,
                "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Layla Hassan",
                "970",
                "5.0",
                "Hello this is my description",
                "EGP");

        // The expert built above is passed as the last argument, so the layout can reach the
        // expert's fields through the session.
        ConsultationSession session = new ConsultationSession("https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Karim Adel",
                "Massage",
                "10 Mar 07:45 PM",
                "Here is some description about this session written by the user during booking process, and this description also sent to your expert",
                expert);

        // After 1000 ms on the looper of this thread, showSession switches the view state to 2 and
        // binds the session.
        new Handler().postDelayed(()-> showSession(session), 1000L);

    }

    @Override
    public SessionDetailsViewModel getViewModel() {
        // Every call returns the same activity-scoped instance, so the binding and the observers
        // share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(SessionDetailsViewModel.class);
    }


    /*
       VIEW MODEL METHODS
   * */
    private void loadSession() {
        getViewModel().setViewState(1);
        // View state 1 is set before the id; showSession later moves it to 2.
        getViewModel().setSessionId(sessionId);
    }

    private void showSession(ConsultationSession session) {
        getViewModel().setViewState(2);
        getViewDataBinding().setSession(session);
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

    public static void start(Activity activity, int sessionId) {
        Intent intent = new Intent(activity, SessionDetailsActivity.class);
        // The extra key must match the one readSessionId reads; both use "KET_SESSION_ID".
        intent.putExtra("KET_SESSION_ID", sessionId);
        activity.startActivity(intent);
    }

    /*
      VIEWS & HELPERS METHODS
    * */
    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarInclude.toolbar);
        // The empty title suppresses the default action-bar title so that only toolbarTitle shows.
        setTitle("");
        getViewDataBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.session_details));
        getViewDataBinding().toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }

    private void readSessionId() {
        Intent intent = getIntent();
        // If the extra is absent, sessionId becomes 0.
        sessionId = intent.getIntExtra("KET_SESSION_ID", 0);
    }
}
