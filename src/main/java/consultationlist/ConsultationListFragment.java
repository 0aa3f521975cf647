/*
 * Keeps the tab type in its arguments and one sessions list that the adapter reads directly.
 * showSessions refills that list in place and then notifies the adapter. The view model carries
 * only the view state, which is set to 1 before the delay and to 2 after it.
 */
package consultationlist;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.data.model.api.ConsultationSession;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import binding.ConsultationsListFragmentBinding;

/**
 * One tab of the consultations screen: the upcoming (1), pending (2) or past (3) sessions. Like the
 * other consultation screens it shows sample sessions, about a second after it opens; a session
 * opens its details.
 */
public class ConsultationListFragment extends BaseFragment<ConsultationsListFragmentBinding, ConsultationListViewModel> {

    private static final String KEY_TYPE = "type";

    private final List<ConsultationSession> sessions = new ArrayList<>();

    /**
     * The host activity is the one the fragment is attached to; it is not kept here.
     */
    public static ConsultationListFragment newInstance(Activity activity, int type) {
        Bundle arguments = new Bundle();
        // The type goes into the arguments rather than a field, so the framework restores it when
        // it recreates the fragment.
        arguments.putInt(KEY_TYPE, type);
        ConsultationListFragment fragment = new ConsultationListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultations_list;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public ConsultationListViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same instance for as long as the
        // fragment lives.
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationListViewModel.class);
    }

    @Override
    protected void setupViews() {
        RecyclerViewUtils.setupRecyclerView(getBinding().listLayout.recyclerView, true);
        getBinding().listLayout.recyclerView.setAdapter(new ConsultationSessionsAdapter(sessions,
                position -> SessionDetailsActivity.start(requireActivity(), position)));
        getViewModel().setViewState(1);
        // Handler() posts to the looper of the calling thread, here the main thread, and the post
        // is not cancelled when the view goes away.
        new Handler().postDelayed(this::showSessions, 1000);
    }

    private void showSessions() {
        // The delayed call can arrive after the fragment's view is gone; in that case nothing is
        // filled or notified.
        if (getView() == null) {
            return;
        }
        int type = requireArguments().getInt(KEY_TYPE);
        ConsultationExpert expert = new ConsultationExpert(0, null, "Layla Hassan", "970", "5.0",
                "Skin care expert", "EGP");
        sessions.clear();
        // Type 3 gets one session with its own date; every other type also gets a second session,
        // so type 3 shows one row and the others show two.
        sessions.add(new ConsultationSession(null, "Skin care", "Beauty", type == 3 ? "10 Mar 07:45 PM" : "20 Dec 06:00 PM",
                "Questions about a daily skin care routine", expert));
        if (type != 3) {
            sessions.add(new ConsultationSession(null, "Hair care", "Hair", "22 Dec 05:30 PM",
                    "Questions about hair loss", expert));
        }
        // The adapter was built on this same list object, so the clear and adds above show up once
        // the adapter is notified.
        getBinding().listLayout.recyclerView.getAdapter().notifyDataSetChanged();
        getViewModel().setViewState(2);
    }
}
