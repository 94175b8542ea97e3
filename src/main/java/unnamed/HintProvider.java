/*
 * Lets code reach a hint through a containing view without knowing its class.
 */
package unnamed;

/** A view that gives the hint text for an editor inside it. */
public interface HintProvider {
  CharSequence getHint();
}
