/*
 * Lists the results an education step can report; the static block builds Kotlin's entries list
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum EducationResult {
  POSTED,
  ALREADY_POSTED,
  TETHER_MODE_UNSUPPORTED,
  MAGIC_CUE_DISABLED,
  SKIPPED_IN_PRIVATE_COMPUTE_CORE,
  ;

  static {
    EnumEntriesKt.enumEntries(values());
  }

}
