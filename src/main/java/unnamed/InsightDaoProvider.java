/*
 * Supplies the StoredInsightsDao: get resolves the database from its source and passes it to
 * insightDao, which the job service base also calls directly.
 */
package unnamed;

import com.google.android.apps.personalcontext.wsi.magiccue.MagicCueDatabase;

public final class InsightDaoProvider implements DependencyProvider {
  private final DependencyProvider databaseSource;

  public InsightDaoProvider(DependencyProvider databaseSource) {
    this.databaseSource = databaseSource;
  }


  public static StoredInsightsDao insightDao(MagicCueDatabase magicCueDatabase) {
    // getClass serves as a null check, throwing NullPointerException for a null database or DAO.
    magicCueDatabase.getClass();
    StoredInsightsDao dao = magicCueDatabase.storedInsightsDao();
    dao.getClass();
    return dao;
  }

  @Override
  public final StoredInsightsDao get() {
    return insightDao((MagicCueDatabase) this.databaseSource.get());
  }
}
