/*
 * Class that cannot be created, because its constructor is private; it holds the callback through
 * which a service card reports a tap.
 */
package services;

import com.evrivo.glamera.data.model.api.Service;

/**
 * Holds the click contract of the service cards bound by app.binding.ServiceItemBinding2.
 */
public final class ServiceAdapter {

    private ServiceAdapter() {
    }

    public interface ServiceClickListener {
        void onServiceClicked(Service service);
    }
}
