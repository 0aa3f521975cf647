/*
 * Keeps its list in transactions instead of result; BookingRepository.getTransactions answers
 * API_FAIL when that list is null.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

/**
 * The client's payments.
 */
public class TransactionResponse extends BaseResponse {

    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
