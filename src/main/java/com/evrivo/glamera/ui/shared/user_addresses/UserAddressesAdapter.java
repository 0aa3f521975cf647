/*
 * Binds each UserAddress to an item_user_address row and forwards row taps to the listener given
 * in the constructor. The listener is final and is never null-checked, so a null listener would
 * make any tap throw.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.UserAddress;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.UserAddressItemBinding;

/**
 * The client's addresses; a tap goes to the listener.
 */
class UserAddressesAdapter extends BaseRecyclerAdapter<UserAddress> {

    private final Listener listener;

    UserAddressesAdapter(List<UserAddress> addresses, Listener listener) {
        super(addresses);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        UserAddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_user_address, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserAddress address = items.get(position);
        ((AddressViewHolder) holder).binding.setItem(address);
        // Every bind replaces the click handler, so a recycled row always reports the address it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onAddressClicked(address));
    }

    static class AddressViewHolder extends BaseViewHolder {

        private final UserAddressItemBinding binding;

        AddressViewHolder(UserAddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface Listener {
        void onAddressClicked(UserAddress address);
    }
}
