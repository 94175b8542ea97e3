/*
 * Declares the single DAO accessor, which MagicCueDatabase_Impl supplies along with the open and
 * migration hooks.
 */
package com.google.android.apps.personalcontext.wsi.magiccue;

import unnamed.Source;
import unnamed.StoredInsightsDao;

/** The app's database, magic-cue-database, holding StoredNotificationInsight rows. */
public abstract class MagicCueDatabase extends Source {
    public abstract StoredInsightsDao storedInsightsDao();
}
