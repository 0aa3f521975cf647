// Stand-in for the data-binding runtime (androidx.databinding:library), which the registry does not serve.
package androidx.databinding;

/**
 * Base of ViewDataBinding. Nothing can register a property callback in this stand-in, so a
 * property change has no one to notify.
 */
public class BaseObservable {

    /**
     * Empty here, unlike the library, which notifies the registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
