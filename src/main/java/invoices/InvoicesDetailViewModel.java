/*
 * Serves the invoices screens from BookingRepository. loadTransactions and fetchInvoice each start
 * a request and copy its first result into a mediator that outlives the request. The screen
 * observes those mediators through the getters.
 */
package invoices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import java.io.File;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The client's invoices: the list of transactions, and one invoice with its services.
 */
public class InvoicesDetailViewModel extends BaseViewModel {

    private final BookingRepository repository;
    private final MediatorLiveData<DataSource<TransactionResponse>> transactionsResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<InvoiceOneResponse>> invoiceData = new MediatorLiveData<>();
    /**
     * Mutable here but read-only outside, since callers get it only as LiveData.
     */
    private final MutableLiveData<File> savedImage = new MutableLiveData<>();

    @Inject
    public InvoicesDetailViewModel(BookingRepository repository) {
        this.repository = repository;
    }

    public void loadTransactions() {
        LiveData<DataSource<TransactionResponse>> result = repository.getTransactions();
        // The source is removed before its value is republished, so each call delivers exactly one
        // result.
        transactionsResult.addSource(result, source -> {
            transactionsResult.removeSource(result);
            transactionsResult.setValue(source);
        });
    }

    /**
     * Same one-shot pattern as loadTransactions, for the invoice with the given id. Results of
     * overlapping calls arrive in whatever order their requests finish.
     */
    public void fetchInvoice(int invoiceId) {
        LiveData<DataSource<InvoiceOneResponse>> result = repository.getInvoice(invoiceId);
        invoiceData.addSource(result, source -> {
            invoiceData.removeSource(result);
            invoiceData.setValue(source);
        });
    }

    public LiveData<DataSource<TransactionResponse>> getTransactionsResult() {
        return transactionsResult;
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoiceData() {
        return invoiceData;
    }

    /**
     * The invoice saved as an image, for sharing.
     */
    public LiveData<File> getSavedImage() {
        return savedImage;
    }

    /**
     * Disposes the repository's work when the view model is cleared, before the base cleanup.
     */
    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
