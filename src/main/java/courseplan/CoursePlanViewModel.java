/*
 * Empty view model whose injectable constructor lets the factory build it for the course plan
 * dialog.
 */
package courseplan;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the course plan dialog, registered in the component.
 */
public class CoursePlanViewModel extends BaseViewModel {

    @Inject
    public CoursePlanViewModel() {
    }
}
