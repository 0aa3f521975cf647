package profile;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import base.BaseFragment;
import base.BaseViewModel;

/**
 * Skeleton of the profile tab so that the home screen compiles; the profile area replaces it.
 */
public class ProfileFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
