package text;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Appends one element of a joined sequence: through the transform when there is one, else as text.
 */
final class AppendableFunctions {

    private AppendableFunctions() {
    }

    @SuppressWarnings("unchecked")
    static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append((Character) element);
        } else {
            appendable.append(element.toString());
        }
    }
}
