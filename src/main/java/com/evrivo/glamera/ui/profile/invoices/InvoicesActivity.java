/*
 * Lists transactions as invoices in a RecyclerView. setupViews builds the list and toolbar, then
 * calls loadInvoices. That method sets view state 1, starts the load and binds the view model to
 * both the root and the included list layout. The result observer either fills the adapter and
 * sets state 2, or reports the error and sets state 3. Tapping a row opens the detail screen for
 * that transaction's id. The activity acts as the adapter's click listener only between onStart
 * and onStop.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import binding.InvoicesBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import invoices.InvoicesDetailViewModel;

public class InvoicesActivity extends BaseActivity<InvoicesBinding
        , InvoicesDetailViewModel> implements InvoicesAdapter.InvoiceClickListener {

    private InvoicesAdapter adapter;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, InvoicesActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        RecyclerViewUtils.setupRecyclerView(getViewDataBinding().listLayout.recyclerView, true);
        adapter = new InvoicesAdapter(new ArrayList<>());
        getViewDataBinding().listLayout.recyclerView.setAdapter(adapter);
        getViewDataBinding().toolbarLayout.title.setText(getString(R.string.invoces));
        getViewDataBinding().toolbarLayout.back.setOnClickListener(view -> onBackClick(view));
        // Loading is started last, so the adapter that showInvoices fills already exists.
        loadInvoices();
    }

    @Override
    public InvoicesDetailViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(InvoicesDetailViewModel.class);
    }

    private void loadInvoices() {
        // State 1 is set before the request; the result handler later moves the view to 2 or 3.
        getViewModel().setViewState(1);
        getViewModel().loadTransactions();
        getViewDataBinding().setViewModel(getViewModel());
        getViewDataBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getTransactionsResult().observe(this, this::handleInvoicesResult);
    }

    private void handleInvoicesResult(DataSource<TransactionResponse> source) {
        // The swipe-refresh spinner is stopped for every result, whether it succeeded or not.
        getViewDataBinding().listLayout.swipeRefresh.setRefreshing(false);
        // A success with null data or an empty transaction list is treated like a failure. It goes
        // through handleError and state 3 instead of showing an empty list.
        if (source.status == DataSource.Status.SUCCESS && source.data != null
                && !source.data.getTransactions().isEmpty()) {
            getViewModel().setViewState(2);
            showInvoices(source.data.getTransactions());
        } else {
            handleError(source);
            getViewModel().setViewState(3);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showInvoices(List<Transaction> transactions) {
        adapter.addItems(transactions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInvoiceClick(Transaction transaction) {
        InvoicesDetailActivity.start(this, transaction.getId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // adapter stays null until setupViews creates it. The listener is attached here and
        // removed in onStop, so the adapter holds no reference to the activity while it is
        // stopped.
        if (adapter != null) {
            adapter.setClickListener(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.clearClickListener();
    }
}
