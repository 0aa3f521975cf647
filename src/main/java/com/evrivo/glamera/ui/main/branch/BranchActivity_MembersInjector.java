package com.evrivo.glamera.ui.main.branch;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public final class BranchActivity_MembersInjector implements MembersInjector<BranchActivity> {
  public static void injectAppPreferences(BranchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
