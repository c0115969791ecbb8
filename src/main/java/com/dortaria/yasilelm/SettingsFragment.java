package com.dortaria.yasilelm;

import android.preference.PreferenceFragment;

/**
 * The settings screen. No setting is named yet, so it lists none.
 */
public class SettingsFragment extends PreferenceFragment {
}
