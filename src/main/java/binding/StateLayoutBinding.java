/*
 * Keeps one observer on a view model's view state and moves it whenever the view model or the
 * lifecycle owner changes. Both setters first remove the observer from the current view model,
 * then store the new value and observe again. This way the observer is never registered twice on
 * the same view state. Subclasses implement only showState, which receives each state value.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import base.BaseViewModel;

/**
 * Base of the include bindings that show a view model's view state (1 loading, 2 content, 3 error
 * or empty, 4 no internet). The state is observed with the lifecycle owner the including binding
 * hands on, or else with the activity the layout was inflated in.
 */
public abstract class StateLayoutBinding extends LayoutBinding {

    /**
     * A single observer instance, so removeObserver finds and removes exactly the one that was
     * added.
     */
    private final Observer<Integer> stateObserver = this::showState;
    private BaseViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    protected StateLayoutBinding(DataBindingComponent bindingComponent, View root, int... ids) {
        super(bindingComponent, root, ids);
    }

    public void setViewModel(BaseViewModel viewModel) {
        // Detaching before the swap stops the old view model from driving these views.
        stopObserving();
        this.viewModel = viewModel;
        observe();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stopObserving();
        // The removal is done on the view model, so re-observing with the new owner leaves no
        // registration under the old one.
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Both 1 and 17 are treated as the view model; any other id returns false.
        if (variableId == 1 || variableId == 17) {
            setViewModel((BaseViewModel) value);
            return true;
        }
        return false;
    }

    private void observe() {
        LifecycleOwner owner = lifecycleOwner;
        // Without an owner handed on, the inflating context is used if it is a lifecycle owner;
        // otherwise the state stays unobserved.
        if (owner == null && getRoot().getContext() instanceof LifecycleOwner) {
            owner = (LifecycleOwner) getRoot().getContext();
        }
        // Nothing is observed until both a view model and an owner exist, so the two setters can
        // be called in either order.
        if (viewModel != null && owner != null) {
            viewModel.getViewState().observe(owner, stateObserver);
        }
    }

    private void stopObserving() {
        if (viewModel != null) {
            viewModel.getViewState().removeObserver(stateObserver);
        }
    }

    /**
     * Shows the views of the state; a null state (none set yet) shows the content.
     */
    protected abstract void showState(Integer state);

    protected static int visibleIf(boolean visible) {
        // GONE rather than INVISIBLE, so hidden views take no space in the layout.
        return visible ? View.VISIBLE : View.GONE;
    }
}
