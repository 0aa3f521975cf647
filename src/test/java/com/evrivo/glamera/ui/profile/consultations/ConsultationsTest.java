/*
 * Walks the consultation screens from the profile tab, using the sample data the screens define
 * themselves, so no server state is edited. openConsultations waits for the profile to load,
 * clicks its entry and follows into the tabs screen. Each later step uses follow to open the
 * activity the previous click started. The first test checks tab switching and the per-tab lists.
 * The second chains category, expert list, expert details, booking, the phone pop-up and the
 * date-time picker, checking validation toasts on the way.
 */
package com.evrivo.glamera.ui.profile.consultations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Arrays;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * Consultations from the profile tab, with the sample data their screens define: the sessions in
 * three tabs and a session's details; a category, its experts and an expert, then booking a
 * session with another phone number, a day and a time.
 */
public class ConsultationsTest extends ProfileCase {

    private ConsultationsTabsActivity openConsultations() {
        openTab(R.id.nav_profile);
        // The profile's phone text shows the profile has loaded; the entry is clicked only after
        // that.
        waitUntil("the profile", () -> visibleTexts(page(ProfileFragment.class).requireView()).contains("+966 500000001"));
        page(ProfileFragment.class).requireView().findViewById(R.id.consultations_entry).performClick();
        // idle lets the click start its activity before follow looks for it.
        idle();
        return follow(ConsultationsTabsActivity.class);
    }

    @Test
    public void theSessionsShowInTheirTabsAndOpenTheirDetails() {
        ConsultationsTabsActivity tabs = openConsultations();
        assertTrue(visibleTexts(tabs.findViewById(R.id.tab_layout)).containsAll(
                Arrays.asList("Upcoming", "Pending", "History")));
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        // Clicking the third tab moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());
        // Pages are reached by child index; the history list waits for one row and the upcoming
        // list for two.
        RecyclerView history = pager.getChildAt(2).findViewById(R.id.recycler_view);
        waitForRows(history, 1);
        RecyclerView upcoming = pager.getChildAt(0).findViewById(R.id.recycler_view);
        waitForRows(upcoming, 2);
        assertTrue(visibleTexts(row(upcoming, 1)).contains("Hair care"));

        // The first upcoming session opens its details screen.
        row(upcoming, 0).performClick();
        waitForText(follow(SessionDetailsActivity.class), "Layla Hassan");
    }

    @Test
    public void aSessionIsBookedWithAnExpert() {
        ConsultationsTabsActivity tabs = openConsultations();
        tabs.findViewById(R.id.add_question_button).performClick();
        ConsultationCategoriesActivity categories = follow(ConsultationCategoriesActivity.class);
        RecyclerView categoryList = categories.findViewById(R.id.recycler_view);
        waitForText(categories, "Spa");
        // Next without a chosen category only shows a toast and keeps the screen.
        categories.findViewById(R.id.next_button).performClick();
        waitForToast("Please choose a category");
        // The third category row has id 2, which the next screen receives as KEY_CATEGORY_ID.
        row(categoryList, 2).performClick();
        categories.findViewById(R.id.next_button).performClick();

        ConsultationExpertActivity experts = follow(ConsultationExpertActivity.class);
        assertEquals(2, experts.getIntent().getIntExtra("KEY_CATEGORY_ID", -1));
        waitForText(experts, "Karim Youssef");
        row(experts.findViewById(R.id.recycler_view), 2).performClick();
        ExpertDetailsActivity expert = follow(ExpertDetailsActivity.class);
        waitForText(expert, "Layla Hassan");
        expert.findViewById(R.id.action_button).performClick();

        BookConsultationActivity book = follow(BookConsultationActivity.class);
        // The profile's own number is shown and preselected as the contact number.
        assertTrue(visibleTexts(book.getWindow().getDecorView()).contains("500000001"));
        assertTrue(((RadioButton) book.findViewById(R.id.profile_number_radio)).isChecked());
        book.findViewById(R.id.add_phone_button).performClick();
        idle();
        // The pop-up is found by its fragment tag, after idle has let the fragment transaction
        // run.
        Dialog popUp = ((DialogFragment) book.getSupportFragmentManager()
                .findFragmentByTag("consultationPhoneNumberPopUp")).getDialog();
        // An empty number is refused with a toast and the pop-up stays open, so the same dialog is
        // used again below.
        popUp.findViewById(R.id.btn_positive).performClick();
        waitForToast("Please enter a phone number");
        idle();
        ((EditText) popUp.findViewById(R.id.et_phone_number)).setText("500000077");
        popUp.findViewById(R.id.btn_positive).performClick();
        idle();
        // A valid number switches the choice to another number and shows that number on the
        // screen.
        assertTrue(((RadioButton) book.findViewById(R.id.another_number_radio)).isChecked());
        assertTrue(visibleTexts(book.getWindow().getDecorView()).contains("500000077"));
        book.findViewById(R.id.date_time_button).performClick();

        ConsultationDateTimeActivity dateTime = follow(ConsultationDateTimeActivity.class);
        RecyclerView days = dateTime.findViewById(R.id.rv_days);
        RecyclerView times = dateTime.findViewById(R.id.rv_times);
        // The first day's slots load first; choosing the second day replaces them, which the 11:00
        // AM slot shows.
        waitForText(dateTime, "01:00 PM - 01:15 PM");
        row(days, 1).findViewById(R.id.layout_day).performClick();
        waitForText(dateTime, "11:00 AM - 11:15 AM");
        // A time is chosen through its inner layout, and confirm then opens the confirmation
        // screen.
        row(times, 1).findViewById(R.id.layout_time).performClick();
        dateTime.findViewById(R.id.confirm_button).performClick();
        waitForText(follow(ConfirmConsultationActivity.class), "Check the consultation details, then confirm");
    }
}
