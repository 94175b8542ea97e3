/*
 * Builds a fixed list of two byte arrays, each parsed once at class load from a colon-separated
 * hex string. The static initializer feeds each string through hexToBytes, which strips the
 * colons, cuts the digits into two-character chunks, parses each chunk and narrows the results to
 * bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Known fingerprints, parsed from colon-separated hex strings. */
public final class CompanionFingerprints {
  public static final List knownFingerprints;

  private static final byte[] hexToBytes(String hexString) {
    // Colons are removed first, so a chunk never spans a separator and the string's length counts
    // only digits.
    CharSequence digits = StringsKt.replace(hexString, ":", "", false);
    Function1 parser = new StringHexParser(7);
    int length = digits.length();
    // Rounds up so an odd digit count still reserves room for the final one-character chunk, as in
    // "7AB", where length 3 gives size 2.
    int expectedSize = length / 2 + (length % 2 != 0 ? 1 : 0);
    ArrayList tokens = new ArrayList(expectedSize);
    int idx = 0;
    while (true) {
      // The idx < 0 check stops the loop if idx += 2 overflows past Integer.MAX_VALUE.
      if (idx < 0) break;
      if (idx >= length) break;
      int startIndex = idx;
      idx += 2;
      // The end index is clamped to length, so an odd-length input yields a last slice of one
      // character instead of running past the end.
      CharSequence slice = digits.subSequence(startIndex, idx < 0 || idx > length ? length : idx);
      Object token = parser.invoke(slice);
      tokens.add(token);
    }
    int arraySize = tokens.size();
    byte[] output = new byte[arraySize];
    Iterator valueIterator = tokens.iterator();
    int outIndex = 0;
    while (valueIterator.hasNext()) {
      // byteValue keeps only the low eight bits, so a parsed value of 171 is stored as -85.
      output[outIndex++] = ((Number) valueIterator.next()).byteValue();
    }
    return output;
  }

  static {
    String firstHex = "77:AB:8D:41:50:33:20:2C:15:FC:23:65:8E:5E:AA:0C:A9:0D:DF:C9:3F:8F:09:1B:0B:37:39:8A:C0:B4:23:C8";
    byte[] firstFingerprint = hexToBytes(firstHex);
    String secondHex = "69:C3:05:58:A5:03:8E:74:EE:1A:F3:29:EB:02:FA:E6:FB:88:E7:40:70:1C:C7:2E:73:41:D1:6C:D9:76:14:02";
    byte[] secondFingerprint = hexToBytes(secondHex);
    // The list keeps the order first, then second.
    knownFingerprints = CollectionsKt.listOf(new byte[][] {firstFingerprint, secondFingerprint});
  }
}
