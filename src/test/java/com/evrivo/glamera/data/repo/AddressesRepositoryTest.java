/*
 * Checks that listing addresses fails with the sign-in message while no user is stored, and that
 * after signIn it returns addresses 71 and 72 in that order.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.remote.AddressesServices;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * AddressesRepository against the API server stand-in: the client's addresses.
 */
public class AddressesRepositoryTest extends ApiCase {

    @Test
    public void theClientsAddresses() {
        fails("Please sign in first", addresses().getAddresses());
        signIn();

        assertEquals("[71, 72]", each(ok(addresses().getAddresses()).getResult(), UserAddress::getId));
    }

    private AddressesRepository addresses() {
        // Each call builds a new repository through its generated factory. The provider returns
        // the test's prefs, so the second call sees the user that signIn stored.
        return AddressesRepository_Factory.create(() -> services(AddressesServices.class), () -> prefs, CompositeDisposable::new).get();
    }
}
