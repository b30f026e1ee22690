/*
 * EditText that picks its typeface when it is inflated from XML. The constructor reads a weight
 * value from the view's attributes and loads the matching font file from the assets folder "font".
 * The three static name fields decide which files those are, and setFont swaps them for a language
 * code. The lookup happens only in the constructor, so setFont affects views created after the
 * call, not ones already on screen.
 */
package com.vallarel.macx.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

import app.styleables.StyleableIds;

/**
 * Custom EditText class which sets Font to the widget
 */

public class CustomEditTextView extends AppCompatEditText {
    /**
     * Static and shared by every instance of this class; setFont rewrites all three, and each must
     * name a file directly inside the assets folder "font".
     */
    public static String extraBoldFontName = "ano_lt_bold.otf";
    public static String regularFontName = "ano_lt_regular.otf";
    public static String boldFontName = "ano_lt_bold.otf";

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    /**
     * Value 0, which is also the default when the attribute is absent, selects the bold name, 1
     * the regular and 2 the extra-bold. Any other value, or a name not found in the folder
     * listing, leaves typeface null, and that null is still passed to setTypeface.
     */
    private void applyFont(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes (attrs, StyleableIds.fontViewAttrs, 0, 0);

        try {

            Typeface typeface = null;

            switch (ta.getInteger (0, 0)) {
                case 0:
                    if (Arrays.asList (getResources ().getAssets ().list ("font")).contains (boldFontName))
                        typeface = Typeface.createFromAsset (getResources ().getAssets (), "font/" + boldFontName);
                    break;
                case 1:
                    if (Arrays.asList (getResources ().getAssets ().list ("font")).contains (regularFontName))
                        typeface = Typeface.createFromAsset (getResources ().getAssets (), "font/" + regularFontName);
                    break;
                case 2:
                    if (Arrays.asList (getResources ().getAssets ().list ("font")).contains (extraBoldFontName))
                        typeface = Typeface.createFromAsset (getResources ().getAssets (), "font/" + extraBoldFontName);
                    break;
            }
            setTypeface (typeface);
        } catch (Exception ex) {
            Log.e ("Example App",
                    !TextUtils.isEmpty (ex.getMessage ()) ? ex.getMessage () :
                            getClass ().getSimpleName () + " -> initialize() -> Exception");
        }finally {
            // Runs on both the normal and the exception path, so the TypedArray is always
            // recycled.
            ta.recycle ();
        }
    }

    /**
     * Any code not listed falls back to the default names, and "th" and "vi" share one set. A null
     * language throws NullPointerException from the string switch. Only this class's fields
     * change; CustomTextView keeps its own copies and needs its own call.
     */
    public static void setFont(String language) {
        switch (language) {
            case "ja":
                extraBoldFontName = "noto_sans_jp_bold.otf";
                regularFontName = "noto_sans_jp_regular.otf";
                boldFontName = "noto_sans_jp_bold.otf";
                break;

            case "zh-Hans":
                extraBoldFontName = "noto_sans_cjk_sc_bold.otf";
                regularFontName = "noto_sans_cjk_sc_regular.otf";
                boldFontName = "noto_sans_cjk_sc_bold.otf";
                break;

            case "zh-Hant":

                extraBoldFontName = "noto_sans_cjk_tc_bold.otf";
                regularFontName = "noto_sans_cjk_tc_regular.otf";
                boldFontName = "noto_sans_cjk_tc_bold.otf";
                break;

            case "ko":
                extraBoldFontName = "noto_sans_kr_bold.otf";
                regularFontName = "noto_sans_kr_regular.otf";
                boldFontName = "noto_sans_kr_bold.otf";
                break;

            case "th":
            case "vi":
                extraBoldFontName = "db_helvethaica_bold.otf";
                regularFontName = "db_helvethaica_regular.otf";
                boldFontName = "db_helvethaica_bold.otf";
                break;
            case "ar":
                extraBoldFontName = "janna_lt_bold.ttf";
                regularFontName = "janna_lt_regular.ttf";
                boldFontName = "janna_lt_bold.ttf";
                break;
            default:
                extraBoldFontName = "ano_lt_bold.otf";
                regularFontName = "ano_lt_regular.otf";
                boldFontName = "ano_lt_bold.otf";
                break;
        }
    }
}
