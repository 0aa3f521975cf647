/*
 * Holds the analytics tab's state through BaseViewModel and adds nothing of its own.
 */
package analyticstab;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the analytics tab, registered in the component.
 */
public class AnalyticsViewModel extends BaseViewModel {

    /**
     * The injected constructor lets the injector build it with no dependencies.
     */
    @Inject
    public AnalyticsViewModel() {
    }
}
