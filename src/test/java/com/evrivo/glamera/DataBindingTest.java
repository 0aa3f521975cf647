/*
 * Checks the app's data binding on Robolectric-inflated layouts of several kinds. Each layout
 * inflated through DataBindingUtil must come back as its mapped binding class with its view fields
 * filled. The generated mapper must also refuse a view whose layout does not match the requested
 * id. Both tests share one inflater themed with AppTheme and one unattached parent.
 */
package com.evrivo.glamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.evrivo.diva.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.BranchItemBinding;
import binding.AboutBinding;
import binding.PopUpHealthRulesBinding;
import binding.ProfileFragmentBinding;
import binding.SignInBinding;

/**
 * Layouts inflated through DataBindingUtil come back as the binding class the app's mapper names
 * for them, with their views found by id, tag and include.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The context is wrapped in AppTheme so that theme attributes used by the layouts resolve as
     * they do in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Used only as the parent with attach set to false, so layout params are generated without
     * adding the views to it.
     */
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    @Test
    public void eachKindOfLayoutGivesItsMappedBindingWithItsViews() {
        SignInBinding activity = DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, parent, false);
        // assertSame proves the field is the very view found by id, not just some non-null view.
        assertSame(activity.getRoot().findViewById(R.id.password_input), activity.passwordInput);

        ProfileFragmentBinding fragment = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, parent, false);
        assertNotNull(fragment.nameText);

        BranchItemBinding item = DataBindingUtil.inflate(inflater, R.layout.item_branch_layout, parent, false);
        assertNotNull(item.addressText);

        PopUpHealthRulesBinding popup = DataBindingUtil.inflate(inflater, R.layout.pop_up_health_rules, parent, false);
        assertNotNull(popup.closeButton);

        AboutBinding withInclude = DataBindingUtil.inflate(inflater, R.layout.activity_about, parent, false);
        // The included toolbar's root carries the generated layout tag that data binding uses to
        // recognise the include and bind its views.
        assertEquals("layout/toolbar_transparent_0", withInclude.toolbarLayout.getRoot().getTag());
        assertNotNull(withInclude.toolbarLayout.backButton);
    }

    @Test
    public void theMapperRefusesAViewOfAnotherLayout() {
        View about = inflater.inflate(R.layout.activity_about, parent, false);
        // A view inflated from the about layout is offered under the sign-in layout id, and the
        // mapper throws instead of building a mismatched binding.
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, about, R.layout.activity_sign_in));
    }
}
