/*
 * Dialog that lists a provider's working times. newInstance wraps the Provider with Parceler into
 * the arguments. onCreateView unwraps it, sets the site name as the title and hands a copy of the
 * working times to WorkingTimesAdapter. The close button dismisses the dialog.
 */
package sc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import binding.PopupShowWorkingHourLayoutBinding;

/**
 * Pop-up with a provider's opening hours, one row a day. The hours come with the provider, so
 * before it has loaded the pop-up shows none.
 */
public class ProviderHoursPopUp extends DialogFragment {

    private static final String KEY_PROVIDER = "provider";

    public static ProviderHoursPopUp newInstance(int providerId, Provider provider) {
        ProviderHoursPopUp popUp = new ProviderHoursPopUp();
        Bundle arguments = new Bundle();
        // Kept in the arguments rather than a field, because the system restores arguments when it
        // recreates the fragment.
        arguments.putParcelable(KEY_PROVIDER, Parcels.wrap(provider));
        popUp.setArguments(arguments);
        return popUp;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PopupShowWorkingHourLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.poup_show_working_hour_layout, container, false);
        Provider provider = Parcels.unwrap(requireArguments().getParcelable(KEY_PROVIDER));
        // A fresh list means the adapter always gets a non-null list: a missing provider or
        // missing working times just leave it empty.
        List<WorkingTime> workingTimes = new ArrayList<>();
        if (provider != null) {
            binding.providerNameText.setText(provider.getSiteName());
            if (provider.getWorkingTimes() != null) {
                workingTimes.addAll(provider.getWorkingTimes());
            }
        }
        // The list is set up and given its adapter even when empty, so the dialog still opens with
        // its title area and close button.
        RecyclerViewUtils.setupRecyclerView(binding.workingTimesRecyclerView, true);
        binding.workingTimesRecyclerView.setAdapter(new WorkingTimesAdapter(workingTimes));
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
