/*
 * Base of every screen. onCreate injects the activity, inflates getLayoutId into the binding, gets
 * the view model and runs the hooks in a fixed order, so setupViews can rely on a bound view model
 * and registered observers. The class also offers shared UI helpers: toasts for messages and
 * errors, a reusable blocking loading dialog, the transparent toolbar, and switching the resource
 * language.
 */
package base;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ImageSaver;
import com.evrivo.glamera.utils.ViewModelFactory;

import java.util.Locale;

import javax.inject.Inject;

import app.binding.ToolbarTransparentBinding;
import dagger.android.AndroidInjection;

/**
 * Base of every screen: injects it, inflates its layout into its binding, makes its view model and
 * then runs the screen's hooks in order: bindViewModel, observeViewModel, setupViews.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    @Inject
    protected ViewModelFactory viewModelFactory;

    @Inject
    protected ImageSaver imageSaver;

    private B binding;
    private VM viewModel;
    private Dialog loadingDialog;

    public abstract int getLayoutId();

    /**
     * The id of the binding variable that takes the view model (17, "viewModel").
     */
    public abstract int getBindingVariable();

    /**
     * Returns the screen's view model, from new ViewModelProvider(this, viewModelFactory).
     */
    public abstract VM getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that injected fields are set before any
        // fragments are restored there.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is bound to it, so this line runs before
        // bindViewModel.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        bindViewModel();
        observeViewModel();
        setupViews();
    }

    protected void bindViewModel() {
        // The view model goes into the layout variable, and the activity as lifecycle owner lets
        // LiveData in the layout update the views.
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
    }

    protected void observeViewModel() {
    }

    protected void setupViews() {
    }

    /**
     * Shows the transparent toolbar with the title; its back button goes back.
     */
    protected void showToolbar(ToolbarTransparentBinding toolbar, int titleId) {
        setSupportActionBar(toolbar.toolbar);
        // The empty activity title keeps the action bar from drawing its own title next to the
        // custom toolbarTitle.
        setTitle("");
        toolbar.toolbarTitle.setText(titleId);
        toolbar.backButton.setOnClickListener(v -> onBackPressed());
    }

    public B getBinding() {
        return binding;
    }

    public B getViewDataBinding() {
        return binding;
    }

    public VM createViewModel() {
        return getViewModel();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells the user what is wrong with their input or why an action failed.
     */
    public void showError(String message) {
        showMessage(message);
    }

    /**
     * Tells the user why a request failed: no connection, the server's message, or a general
     * error.
     */
    public void handleError(DataSource<?> dataSource) {
        // No connection wins even if a message is present. Otherwise a non-empty server message is
        // shown as is, and a null or empty one falls back to something_went_wrong.
        if (dataSource.status == DataSource.Status.NO_INTERNET) {
            showMessage(getString(R.string.no_internet_connection));
        } else if (dataSource.message != null && !dataSource.message.isEmpty()) {
            showMessage(dataSource.message);
        } else {
            showMessage(getString(R.string.something_went_wrong));
        }
    }

    public void showLoading() {
        // The dialog is built on first use and reused afterwards. It is not cancelable, so only
        // hideLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The isShowing check makes repeated showLoading calls harmless.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Applies the language ("en", "ar") to this process's resources.
     */
    public void setLanguage(String language) {
        // The default locale and this activity's resources change, but views already drawn keep
        // their old text until they are recreated.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public String getAppLanguage() {
        // Returns the language code of the first locale in the current configuration, such as
        // "ar".
        return ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0).getLanguage();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so that its window does not
        // outlive the activity.
        hideLoading();
        super.onDestroy();
    }
}
