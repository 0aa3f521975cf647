/*
 * AndroidInjector for SessionChatFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import sessionchat.SessionChatFragment;

import dagger.android.AndroidInjector;

/**
 * Injects SessionChatFragment; the component registers its Builder under the screen's class.
 */
public interface SessionChatSubcomponent extends AndroidInjector<SessionChatFragment> {

    interface Builder extends AndroidInjector.Factory<SessionChatFragment> {
    }
}
