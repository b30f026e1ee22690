/*
 * TextView that chooses its font at inflation time from a weight attribute and three static file
 * names. applyFont reads the attribute, checks that the chosen file is listed under the assets
 * folder "font", and loads it from there. setFont replaces the three names according to a language
 * code. Because the font is chosen only in the constructor, views created before a setFont call
 * keep their old font.
 */
package com.vallarel.macx.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import app.styleables.StyleableIds;

/**
 * Custom TextView which sets default fonts dynamically
 */

public class CustomTextView extends AppCompatTextView {
    /**
     * Class-wide names read by every new instance; they must match files directly inside the
     * assets folder "font".
     */
    public static String extraBoldFontName = "ano_lt_bold.otf";
    public static String regularFontName = "ano_lt_regular.otf";
    public static String boldFontName = "ano_lt_bold.otf";

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context,attrs);
    }

    /**
     * The first attribute of fontViewAttrs, default 0, maps 0 to bold, 1 to regular and 2 to
     * extra-bold. An unknown value or an unlisted file leaves typeface null, and null is then
     * passed to setTypeface.
     */
    private void applyFont(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.fontViewAttrs, 0, 0);

        try {

            Typeface typeface=null;

            switch (ta.getInteger(0, 0)) {
                case 0:
                    if (Arrays.asList(getResources().getAssets().list("font")).contains(boldFontName))
                        typeface = Typeface.createFromAsset(getResources().getAssets(), "font/" + boldFontName);
                    break;
                case 1:
                    if (Arrays.asList(getResources().getAssets().list("font")).contains(regularFontName))
                        typeface = Typeface.createFromAsset(getResources().getAssets(), "font/" + regularFontName);
                    break;
                case 2:
                    if (Arrays.asList(getResources().getAssets().list("font")).contains(extraBoldFontName))
                        typeface = Typeface.createFromAsset(getResources().getAssets(), "font/" + extraBoldFontName);
                    break;
            }
            setTypeface(typeface);
        } catch (Exception ex) {
            Log.e("Example App",
                    !TextUtils.isEmpty(ex.getMessage()) ? ex.getMessage() :
                            getClass().getSimpleName() + " -> initialize() -> Exception");
        } finally {
            // Recycled on every path so the TypedArray is handed back after use.
            ta.recycle();
        }
    }

    /**
     * Language codes not matched here get the default names, while "th" and "vi" share one pair of
     * files. A null argument throws NullPointerException in the string switch. CustomEditTextView
     * holds separate copies of these fields and needs its own call.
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
