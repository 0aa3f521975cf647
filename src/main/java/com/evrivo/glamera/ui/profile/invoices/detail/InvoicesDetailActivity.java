/*
 * Shows one invoice, loaded by the id passed through start, and lets the user share the rendered
 * invoice as a JPEG. setupViews wires the toolbar and the services list, then requests the invoice
 * through the view model. observeViewModel sends the result either to showInvoice, which feeds the
 * adapter and the layout binding, or to handleError. Sharing captures the invoice content view as
 * a bitmap and hands it to ImageSaver, and onImageSaved turns the saved file into a content URI
 * offered through a chooser.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.utils.ImageSaver;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.evrivo.glamera.utils.ViewUtils;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import invoices.InvoicesDetailViewModel;

import binding.InvoicesDetailBinding;

public class InvoicesDetailActivity extends BaseActivity<InvoicesDetailBinding, InvoicesDetailViewModel>
        implements ImageSaver.ImageSaveCallback {

    InvoicesDetailAdapter adapter;

    /**
     * The id travels as an int extra under IntentExtras.INVOICE_ID, which loadInvoice reads back.
     */
    public static void start(Activity activity, int invoiceId) {
        Intent intent = new Intent(activity, InvoicesDetailActivity.class);
        intent.putExtra(IntentExtras.INVOICE_ID, invoiceId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices_detail;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();

        getViewModel().getInvoiceData().observe(this, resultDataSource -> {
            // A result is shown only when the status is SUCCESS and both the response and its
            // result are present; any other status, or a missing result, goes to handleError
            // instead.
            if (resultDataSource.status == DataSource.Status.SUCCESS &&
                    resultDataSource.data != null && resultDataSource.data.getResult() != null) {

                getViewModel().setViewState(2);
                showInvoice(resultDataSource.data.getResult());

            } else {
                handleError(resultDataSource);
                getViewModel().setViewState(3);
            }
        });

        // onImageSaved runs here with the saved file's path, and the loading indicator is hidden
        // only after the share chooser has been started.
        getViewModel().getSavedImage().observe(this, file -> {
            onImageSaved(file.getAbsolutePath());
            hideLoading();
        });

    }

    @Override
    protected void setupViews() {
        super.setupViews();

        getViewDataBinding().setViewModel(getViewModel());

        // Set up the toolbar
        getViewDataBinding().toolbarLayout.actionButton.setImageResource(R.drawable.ic_share_white);
        getViewDataBinding().toolbarLayout.actionButton.setVisibility(View.VISIBLE);
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);

        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().servicesRecycler, true);
        adapter = new InvoicesDetailAdapter(new ArrayList<>());
        getViewDataBinding().servicesRecycler.setAdapter(adapter);

        // The adapter must already exist at this point, because showInvoice adds services to it
        // when the result arrives.
        loadInvoice();
        getViewDataBinding().stateLayout.setViewModel(getViewModel());

        getViewDataBinding().toolbarLayout.actionButton.setOnClickListener(this::onShareClicked);

    }


    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onShareClicked(View v) {
        shareScreenshot();
    }

    private void loadInvoice() {
        getViewModel().setViewState(1);
        // A missing extra falls back to id 0, which is still sent to fetchInvoice.
        getViewModel().fetchInvoice(getIntent().getIntExtra(IntentExtras.INVOICE_ID, 0));
    }

    private void showInvoice(InvoiceOneResponse.Result invoice) {
        // Services are added only when the booking and its service list are both present; the
        // invoice itself is bound to the layout either way.
        if (invoice.getBooking() != null && invoice.getBooking().getServices() != null) {
            adapter.addItems(invoice.getBooking().getServices());
        }

        getViewDataBinding().setInvoice(invoice);
    }

    @Override
    public void onImageSaved(String imagePath) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        Log.e("invoices", imagePath);
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared with that authority; getUriForFile throws IllegalArgumentException when the
        // file lies outside the provider's configured paths.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imagePath)));
        // Lets the app picked in the chooser read the content URI without needing storage access
        // of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    private void shareScreenshot() {
        // The size comes from the first child of invoiceContent, so the bitmap covers that child's
        // whole laid-out size rather than only the container's bounds; height is passed before
        // width, as captureBitmap takes them.
        int totalHeight =  getViewDataBinding().invoiceContent.getChildAt(0).getHeight();
        int totalWidth = getViewDataBinding().invoiceContent.getChildAt(0).getWidth();

        Bitmap bitmap = ViewUtils.captureBitmap(getViewDataBinding().invoiceContent, totalHeight, totalWidth);
        // This activity is passed as the ImageSaveCallback, so onImageSaved is reached through
        // ImageSaver as well as through the saved-image observer.
        ImageSaver.getInstance().saveImage(this,bitmap,this);
    }


    @Override
    public InvoicesDetailViewModel getViewModel() {
        // Each call asks a new provider, but the provider returns the same view model instance for
        // this activity, so repeated calls share one state.
        return new ViewModelProvider(this, viewModelFactory).get(InvoicesDetailViewModel.class);
    }

}
