/*
 * Dialog that inflates a fixed rules layout and closes when its close button is tapped; it takes
 * no arguments and keeps no state.
 */
package tc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.evrivo.diva.R;

import binding.PopUpHealthRulesBinding;

/**
 * Pop-up with the health and safety rules the providers follow, shown from a provider's features.
 */
public class InfoDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PopUpHealthRulesBinding binding = DataBindingUtil.inflate(inflater, R.layout.pop_up_health_rules, container, false);
        // The close button is the only dismiss this class wires up; tapping outside or pressing
        // back behave as DialogFragment sets them.
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
