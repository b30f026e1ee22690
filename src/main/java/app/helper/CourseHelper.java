package app.helper;

/**
 * Helper for course content; the flag says whether the content is a course, null when unknown.
 */
public class CourseHelper {

    private final Boolean isCourse;

    public CourseHelper(Boolean isCourse) {
        this.isCourse = isCourse;
    }
}
