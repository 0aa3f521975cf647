package bookings;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import base.BaseFragment;
import base.BaseViewModel;

/**
 * Skeleton of the bookings tab so that the home screen compiles; the bookings area replaces it.
 */
public class BookingFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_tabs;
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
