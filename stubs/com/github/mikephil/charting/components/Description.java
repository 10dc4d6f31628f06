// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (com.github.PhilJay:MPAndroidChart is not on Maven Central): a text in the
// chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
  /**
   * The text is fixed in this stub, unlike MPAndroidChart's Description, whose setText changes it.
   */
  private final String text = "Description Label";

  public String getText() {
    return text;
  }
}
