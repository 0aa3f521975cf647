/*
 * Lists payment methods as rows, each bound to its PaymentMethod, with a radio button checked only
 * on the row whose position equals selectedPosition. A row tap reports the method and its position
 * to the listener. The adapter never changes selectedPosition itself. For the check to move, the
 * caller must call setSelectedPosition and then have the rows bound again.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.PaymentMethod;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.PaymentMethodItemBinding;

/**
 * The payment methods in a row; the chosen one is checked (-1: none yet).
 */
public class PaymentMethodsAdapter extends BaseRecyclerAdapter<PaymentMethod> {

    /**
     * Compared with each row's position on bind. A value outside 0 to size-1, such as -1, leaves
     * every row unchecked.
     */
    private int selectedPosition;
    private Listener listener;

    public PaymentMethodsAdapter(List<PaymentMethod> paymentMethods, int selectedPosition) {
        super(paymentMethods);
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value. Rows already on screen keep their old check until they are bound
        // again.
        this.selectedPosition = selectedPosition;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        // Once this is null, row taps are ignored, because the click handler checks for null
        // before calling.
        listener = null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the id of a given method changes if the list is reordered.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        PaymentMethodItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment_method, parent, false);
        return new PaymentMethodViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentMethodItemBinding binding = ((PaymentMethodViewHolder) holder).binding;
        PaymentMethod paymentMethod = items.get(position);
        binding.setItem(paymentMethod);
        // With selectedPosition 1, row 1 is set checked and rows 0 and 2 are set unchecked.
        // Setting false explicitly matters because row views are recycled and may still hold an
        // old check.
        binding.radioButton.setChecked(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position passed is the one captured at this bind, not read again at click
                // time.
                listener.onPaymentMethodSelected(paymentMethod, position);
            }
        });
    }

    static class PaymentMethodViewHolder extends BaseViewHolder {

        private final PaymentMethodItemBinding binding;

        PaymentMethodViewHolder(PaymentMethodItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onPaymentMethodSelected(PaymentMethod paymentMethod, int position);
    }
}
