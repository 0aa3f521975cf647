/*
 * AndroidInjector for ConsultationPaymentFragment; its Builder, an AndroidInjector.Factory, takes
 * the fragment instance and returns the injector that fills its members.
 */
package activityinjectors;

import consultationpayment.ConsultationPaymentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationPaymentFragment; the component registers its Builder under the screen's class.
 */
public interface ConsultationPaymentSubcomponent extends AndroidInjector<ConsultationPaymentFragment> {

    interface Builder extends AndroidInjector.Factory<ConsultationPaymentFragment> {
    }
}
