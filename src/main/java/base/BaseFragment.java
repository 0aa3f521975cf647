/*
 * Base of tab fragments. It follows the same injection, inflation and hook order as the other base
 * screens, so subclasses override bindViewModel, observeViewModel and setupViews and can rely on
 * the binding being set. It also offers tab reselection, toasts and error handling passed through
 * to the host BaseActivity.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the tab fragments: injects the fragment, inflates its layout into its binding, makes its
 * view model and then runs the hooks in order: bindViewModel, observeViewModel, setupViews.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    @Inject
    protected ViewModelFactory viewModelFactory;

    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    /**
     * The id of the binding variable that takes the view model (17, "viewModel").
     */
    public abstract int getBindingVariable();

    /**
     * Returns the fragment's view model, from new ViewModelProvider(this, viewModelFactory).
     */
    public abstract VM getViewModel();

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so injected fields are set before any later
        // fragment callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, so the fragment manager adds the returned
        // root to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is fetched only once the view exists, so getViewModel can use the
        // injected factory and the binding is ready for bindViewModel.
        viewModel = getViewModel();
        bindViewModel();
        observeViewModel();
        setupViews();
    }

    protected void bindViewModel() {
        binding.setVariable(getBindingVariable(), viewModel);
        // The view lifecycle owner stops layout LiveData updates when the view is destroyed, such
        // as when the fragment goes to the back stack, while the fragment itself stays alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    protected void observeViewModel() {
    }

    protected void setupViews() {
    }

    /**
     * Called when the user taps the tab of this fragment while it is shown.
     */
    public void onTabReselected() {
    }

    public B getBinding() {
        return binding;
    }

    public BaseActivity<?, ?> requireBaseActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException if the host is not a BaseActivity.
        return (BaseActivity<?, ?>) requireActivity();
    }

    /**
     * The host activity, or null once the fragment is detached.
     */
    public FragmentActivity getContextSafe() {
        return getActivity();
    }

    public void showToast(String message) {
        // requireContext throws if the fragment is detached, so this should only be called while
        // attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void handleError(DataSource<?> dataSource) {
        // Error messages follow the host activity's rules: no internet first, then the server's
        // message, then a general error.
        requireBaseActivity().handleError(dataSource);
    }
}
