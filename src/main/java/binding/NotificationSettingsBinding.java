/*
 * Holds the notification settings screen's views: a transparent toolbar binding plus, for each of
 * the push, SMS and email rows, its container, overlay text and switch. The constructor hands the
 * ten ids to LayoutBinding and reads the matching views back by position. This binding writes no
 * data into the views, so screen code drives the switches and overlays itself.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel;
import com.suke.widget.SwitchButton;

import app.binding.ToolbarTransparentBinding;

/**
 * Binding of activity_notification_settings: a switch for push notifications, SMS and email, each
 * in a row that a cover dims while it is off.
 */
public class NotificationSettingsBinding extends LayoutBinding {

    public final ToolbarTransparentBinding toolbarLayout;
    public final LinearLayout notificationsContainer;
    public final TextView notificationsDisabledOverlay;
    public final SwitchButton notificationsSwitch;
    public final LinearLayout smsContainer;
    public final TextView smsDisabledOverlay;
    public final SwitchButton smsSwitch;
    public final LinearLayout emailContainer;
    public final TextView emailDisabledOverlay;
    public final SwitchButton emailSwitch;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.toolbar_layout, R.id.notifications_container,
                R.id.notifications_disabled_overlay, R.id.notifications_switch, R.id.sms_container,
                R.id.sms_disabled_overlay, R.id.sms_switch, R.id.email_container, R.id.email_disabled_overlay,
                R.id.email_switch);
        // Each cast reads views at the position of its id in the super call, counting from 1, so
        // ids and casts must be reordered together. The toolbar include is wrapped in its own
        // binding rather than kept as a bare view.
        toolbarLayout = new ToolbarTransparentBinding(bindingComponent, (View) views[1]);
        notificationsContainer = (LinearLayout) views[2];
        notificationsDisabledOverlay = (TextView) views[3];
        notificationsSwitch = (SwitchButton) views[4];
        smsContainer = (LinearLayout) views[5];
        smsDisabledOverlay = (TextView) views[6];
        smsSwitch = (SwitchButton) views[7];
        emailContainer = (LinearLayout) views[8];
        emailDisabledOverlay = (TextView) views[9];
        emailSwitch = (SwitchButton) views[10];
    }

    /**
     * The layout shows nothing of this view model; the screen binds it all the same.
     */
    public void setViewModel(NotificationSettingsViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 17 is reported as handled even though nothing is stored, so binding it succeeds
        // without effect; every other id returns false.
        return variableId == 17;
    }
}
