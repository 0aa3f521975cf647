package com.evrivo.glamera.ui.shared.html_viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;

import base.BaseActivity;

import binding.HtmlViewerBinding;

/**
 * AppConstants:: HTMLViewerActivity is the activity responsible for:
 * __________________________________________________________
 * - showing html content, either passed directly or loaded by an api key.
 * __________________________________________________________
 * AppConstants:: HTMLViewerViewModel is the viewModel responsible for:
 * _______________________________________________
 * - all of its functions:
 * 1- get about.
 */

public class HTMLViewerActivity extends BaseActivity<HtmlViewerBinding, HTMLViewerViewModel> {

    /**
     * Filled by readExtras, which setupViews runs before setupToolbar so the toolbar title is set
     * from the intent.
     */
    private String title;
    private String apiKey;
    private String content;

    /**
     * Function use to load the html content to be displayed
     */
    private void loadContent() {
        // Null or empty content means the screen was opened by launchWithApiKey, so the HTML is
        // fetched by apiKey instead.
        if (content == null || content.isEmpty()) {
            // get about
            getViewModel().fetchAbout(apiKey);
        } else {
            getViewDataBinding().htmlView.setHtml(content);
        }
    }

    /**
     * Function use to get the coming intent extras
     */
    private void readExtras() {
        title = getIntent().getStringExtra("title");
        apiKey = getIntent().getStringExtra("apiKey");
        content = getIntent().getStringExtra("content");
    }

    /**
     * Function use to handle about response after loading
     * @param dataSource : dataSource to get about response
     */
    private void onAboutLoaded(DataSource<AboutResponse> dataSource) {
        // data is read only on SUCCESS; every other status goes to handleError.
        if (dataSource.status == DataSource.Status.SUCCESS)
            getViewDataBinding().htmlView.setHtml(dataSource.data.getResult().getValue());
        else handleError(dataSource);
    }

    /**
     * Function use to handle back image click listener to go to previous activity
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Function use to launch the html viewer activity loading its content by an api key
     * @param title : title to be shown
     * @param apiKey : api key to send the api request
     */
    public static void launchWithApiKey(Activity activity, String title, String apiKey) {
        // content stays unset here, which is what routes loadContent to the fetch by apiKey.
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("apiKey", apiKey);
        activity.startActivity(intent);
    }

    /**
     * Function use to launch the html viewer activity with the given content
     * @param title : title to be shown
     * @param content : html content to be shown
     */
    public static void launchWithContent(Activity activity, String title, String content) {
        // apiKey stays unset here; loadContent shows this content directly unless it is null or
        // empty.
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    protected void observeViewModel() {
        // Fetched HTML reaches the view only through this observer, which follows the activity
        // lifecycle.
        getViewModel().getAboutData().observe(this, this::onAboutLoaded);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // read intent extras
        readExtras();
        // setup toolbar
        setupToolbar();
        // load content
        loadContent();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_viewer;
    }

    /**
     * Function use to provide the html viewer activity viewModel
     * @return : return the html viewer activity viewModel
     */
    @Override
    public HTMLViewerViewModel getViewModel() {
        // Every call resolves to the same view model for this activity, so fetchAbout and
        // getAboutData work on the same aboutData.
        return new ViewModelProvider(this, viewModelFactory).get(HTMLViewerViewModel.class);
    }

    /**
     * Function responsible for
     * setup toolbar
     */
    private void setupToolbar() {
        // set the toolbar
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // set the toolbar parameters
        setTitle("");
        // set the title
        getViewDataBinding().toolbarLayout.title.setText(title);
        // set the back image click listener
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

}
