/*
 * Shared state for all view models: a loading flag, the view state number, one-shot events for a
 * request starting and for a failure with no answer, the last server error, and one
 * CompositeDisposable. Subclasses add their subscriptions to the disposable, and onCleared ends
 * them together.
 */
package base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import result.ApiErrorResult;

/**
 * What every view model shares: the loading flag and the view state that the screen shows, the
 * error holders, and the disposables that end with the view model.
 * View states: 1 loading, 2 content, 3 error or empty, 4 no internet.
 */
public abstract class BaseViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<Integer> viewState = new MutableLiveData<>();
    private final SingleLiveEvent<Void> stateEvent = new SingleLiveEvent<>();
    private final MutableLiveData<ApiErrorResult> apiError = new MutableLiveData<>();
    private final SingleLiveEvent<Void> generalError = new SingleLiveEvent<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * It is returned as MutableLiveData, so screens and data binding can also write the flag.
     */
    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void setViewState(int state) {
        // setValue must be called on the main thread. From a background thread the state has to be
        // posted instead.
        viewState.setValue(state);
    }

    public LiveData<Integer> getViewState() {
        return viewState;
    }

    /**
     * Fires when a request starts.
     */
    public SingleLiveEvent<Void> getStateEvent() {
        return stateEvent;
    }

    /**
     * The last error the server answered with; null once cleared.
     */
    public MutableLiveData<ApiErrorResult> getApiError() {
        return apiError;
    }

    /**
     * Fires when a request fails without an answer from the server.
     */
    public SingleLiveEvent<Void> getGeneralError() {
        return generalError;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        // After dispose, the CompositeDisposable disposes anything added to it at once, so no
        // subscription outlives the view model.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
