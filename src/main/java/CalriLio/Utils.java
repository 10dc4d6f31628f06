/*
 * A class with no members; its private constructor prevents creating any instance.
 */
package CalriLio;

public final class Utils {
  private Utils() {
    // no-op
  }
}
