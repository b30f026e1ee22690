package app.styleables;

import com.vallarel.macx.R;

/**
 * Styleable arrays read by the custom font views. Index 0 of fontViewAttrs is the font weight:
 * 0 bold, 1 regular, 2 extra bold.
 */
public final class StyleableIds {
    public static final int[] fontViewAttrs = R.styleable.CustomFontView;

    private StyleableIds() {
    }
}
