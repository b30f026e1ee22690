/*
 * Holds a CourseHelper built from the isCourse flag, as a HelperHolder.
 */
package app.util;

import app.helper.CourseHelper;

public class CourseHelperHolder implements HelperHolder {
  private final CourseHelper helper;

  public CourseHelperHolder(Boolean isCourse) {
    helper = new CourseHelper(isCourse);
  }
}
