/*
 * Each row binds one session from the base adapter's items through data binding. The view holder
 * only keeps that binding, so a row can be rebound without looking up its views again.
 */
package consultationlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationSession;

import java.util.List;

import base.BaseRecyclerAdapter;
import base.BaseViewHolder;
import binding.ConsultationSessionItemBinding;

/**
 * The sessions of one consultations tab; a tap hands the row's position to the listener.
 */
public class ConsultationSessionsAdapter extends BaseRecyclerAdapter<ConsultationSession> {

    public interface SessionClickListener {
        void onSessionClicked(int position);
    }

    private final SessionClickListener listener;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    ConsultationSessionsAdapter(List<ConsultationSession> sessions, SessionClickListener listener) {
        super(sessions);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        ConsultationSessionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_consultation_session, parent, false);
        return new SessionViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder makes only SessionViewHolder instances.
        ConsultationSessionItemBinding binding = ((SessionViewHolder) holder).binding;
        binding.setSession(items.get(position));
        // The click passes the position the row had when it was bound.
        binding.getRoot().setOnClickListener(view -> listener.onSessionClicked(position));
    }

    static class SessionViewHolder extends BaseViewHolder {
        private final ConsultationSessionItemBinding binding;

        SessionViewHolder(ConsultationSessionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
