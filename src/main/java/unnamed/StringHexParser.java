/*
 * Reads the chunk's toString() as base-16 digits: "ff" gives 255, "-1a" gives -26, and a non-hex
 * character throws NumberFormatException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Parses one chunk of hex digits to an Integer. */
final class StringHexParser implements Function1<Object, Object> {
  /** kind numbers the lambda in the code this came from; there is only this one. */
  StringHexParser(int kind) {}

  @Override
  public Object invoke(Object chunk) {
    return Integer.parseInt(chunk.toString(), 16);
  }
}
