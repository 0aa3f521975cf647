/*
 * Lets the user pick a consultation day from a horizontal, centre-zooming carousel and a time slot
 * from a two-column grid that shows the selected day's slots. setupViews builds both lists, sets
 * view state 1, fills the shared days list with fixed entries and, one second later, sets view
 * state 2 and shows the first day's slots. Taps on days and slots arrive through adapter listeners
 * that are attached in onStart and detached in onStop. The view model's confirm event opens the
 * confirmation screen.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ConsultationDay;
import com.evrivo.glamera.data.model.api.ConsultationTime;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.utils.CenterZoomLayoutManager;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.ConsultationDateTimeBinding;

public class ConsultationDateTimeActivity extends BaseActivity<ConsultationDateTimeBinding, ConsultationDateTimeViewModel>
        implements ConsultationDayAdapter.DayClickListener, ConsultationTimeAdapter.TimeClickListener {

    private ConsultationDayAdapter dayAdapter;
    private ConsultationTimeAdapter timeAdapter;
    /**
     * dayAdapter holds this same list object, so entries added here appear after
     * notifyDataSetChanged without passing the adapter a new list.
     */
    private List<ConsultationDay> days = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_date_time;
    }

    @Override
    public ConsultationDateTimeViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(ConsultationDateTimeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void observeViewModel() {
        // Observed with this activity as lifecycle owner, so confirmations are delivered only
        // while the activity is at least started.
        createViewModel().getConfirmEvent()
                .observe(this, this::onConfirmed);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(createViewModel());
        // A lifecycle owner is needed for LiveData-backed expressions in the layout to update.
        getViewDataBinding().setLifecycleOwner(this);
        // The included bottom layout has its own binding and needs the view model set separately.
        getViewDataBinding().bottomLayout.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupDayList();
        setupTimeList();

        // Runs before the days list is filled, so the screen stays in view state 1 until
        // onDaysLoaded switches it to 2.
        loadInitialData();

        // Hard-coded days and time slots
        List<ConsultationTime> timeList1 = new ArrayList<>();
        timeList1.add(new ConsultationTime(0, "01:00 PM", "01:15 PM"));
        timeList1.add(new ConsultationTime(1, "02:15 PM", "02:30 PM"));
        timeList1.add(new ConsultationTime(2, "04:30 PM", "05:00 PM"));

        List<ConsultationTime> timeList2 = new ArrayList<>();
        timeList2.add(new ConsultationTime(3, "11:00 AM", "11:15 AM"));
        timeList2.add(new ConsultationTime(4, "12:00 PM", "12:30 PM"));
        timeList2.add(new ConsultationTime(5, "05:15 PM", "05:45 PM"));

        List<ConsultationTime> timeList3 = new ArrayList<>();
        timeList3.add(new ConsultationTime(6, "09:00 PM", "09:15 PM"));
        timeList3.add(new ConsultationTime(7, "10:00 PM", "10:30 PM"));
        timeList3.add(new ConsultationTime(8, "11:00 PM", "11:15 PM"));

        // Some days share the same slot list objects (for example the first and fourth), so
        // selecting a slot on one of them also shows it selected on the other.
        days.add(new ConsultationDay(0, "Jan", "05", "Sat", timeList1));
        days.add(new ConsultationDay(1, "Feb", "10", "Mon", timeList2));
        days.add(new ConsultationDay(2, "Mar", "20", "Fri", timeList3));
        days.add(new ConsultationDay(3, "Mar", "21", "Sat", timeList1));
        days.add(new ConsultationDay(4, "Mar", "22", "Sun", timeList2));
        days.add(new ConsultationDay(5, "Apr", "23", "Fri", timeList3));

        // Handler() takes the current thread's looper, here the main thread, so onDaysLoaded runs
        // on the UI thread about one second later.
        new Handler().postDelayed(this::onDaysLoaded, 1000);
    }

    private void loadInitialData() {
        createViewModel().setViewState(1);
        createViewModel().loadTimeSlots();
    }

    private void setupDayList() {
        dayAdapter = new ConsultationDayAdapter(days);
        // Stable ids come from each day's id through getItemId, so RecyclerView can match views
        // across full refreshes.
        dayAdapter.setHasStableIds(true);

        CenterZoomLayoutManager linearLayoutManager
                = new CenterZoomLayoutManager(this, RecyclerView.HORIZONTAL, false);

        getViewDataBinding().rvDays.setLayoutManager(linearLayoutManager);
        getViewDataBinding().rvDays.setAdapter(dayAdapter);

        // Posted so that it runs after the list has a layout and child 0 has a real width.
        getViewDataBinding().rvDays.post(this::centerFirstDay);

    }

    private void setupTimeList() {
        // Grid with two columns for the time slots.
        RecyclerViewUtils.setupGrid(getViewDataBinding().rvTimes,
                2, false);

        // Starts empty; slots are handed in once a day is shown.
        timeAdapter = new ConsultationTimeAdapter(new ArrayList<>());
        timeAdapter.setHasStableIds(true);

        getViewDataBinding().rvTimes.setAdapter(timeAdapter);
    }

    // Shifts the list so the first day sits in the middle, then snaps days to the centre
    private void centerFirstDay() {
        // Treats the first child's width as the width of every day; for a 1080 px list with 200 px
        // days, paddingDistance is 880 and the offset is 440.
        int dayWidth = getViewDataBinding().rvDays.getChildAt(0).getWidth();

        int paddingDistance = getViewDataBinding().rvDays.getWidth() - dayWidth;

        int paddingOffset = paddingDistance / 2;

        getViewDataBinding().rvDays.scrollBy(-paddingOffset, 0);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // The snap helper is attached after the manual offset, so later flings settle with a day
        // in the centre.
        snapHelper.attachToRecyclerView(getViewDataBinding().rvDays);

        getViewDataBinding().rvDays.scrollToPosition(0);

    }

    private void onConfirmed(Void unused) {
        ConfirmConsultationActivity.start(this);
    }

    private void onDaysLoaded() {
        createViewModel().setViewState(2);
        getViewDataBinding().tvPrice.setText("150 Egp");
        // A full refresh is needed because the days were added to the shared list without any item
        // notifications.
        dayAdapter.notifyDataSetChanged();

        // Shows day 0's slots, which matches the adapter's initial selectedPosition of 0.
        showFirstDayTimes();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConsultationDateTimeActivity.class);
        activity.startActivity(intent);
    }

    private void selectDay(ConsultationDay day, int position) {

        // A full refresh repaints both the previously selected day and the new one.
        dayAdapter.setSelectedPosition(position);
        dayAdapter.notifyDataSetChanged();

        // Hands this day's slots to the time adapter; selection flags stored on the slot objects
        // persist between visits.
        timeAdapter.setItems(day.getTimeList());

        getViewDataBinding().rvDays.scrollToPosition(position);
    }

    private void showFirstDayTimes() {
        getViewDataBinding().rvDays.scrollToPosition(0);
        // Requires days to hold at least one entry, otherwise get(0) throws.
        timeAdapter.setItems(days.get(0).getTimeList());
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        setTitle("");

        getViewDataBinding().toolbarLayout.tvTitle.setText(getResources().getString(R.string.select_time));

        getViewDataBinding().toolbarLayout.btnBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onDayClicked(ConsultationDay day, int position) {
        // Tapping the day that is already selected does nothing, which avoids a needless refresh
        // and scroll.
        if (dayAdapter.getSelectedPosition() == position)
            return;

        selectDay(day, position);
    }

    @Override
    protected void onStart() {
        // Listeners are set here and dropped in onStop; the null checks skip adapters that do not
        // exist yet.
        if (dayAdapter != null)
            dayAdapter.setListener(this);

        if (timeAdapter != null)
            timeAdapter.setListener(this);

        super.onStart();
    }

    @Override
    protected void onStop() {
        if (dayAdapter != null)
            dayAdapter.clearListener();

        if (timeAdapter != null)
            timeAdapter.clearListener();

        super.onStop();
    }

    @Override
    public void onTimeClicked(ConsultationTime time, int position) {
        // The selection state lives on the slot objects; selectTime keeps at most one of them
        // selected.
        timeAdapter.selectTime(position);
    }
}
