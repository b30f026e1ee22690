/*
 * Holds the font asset file names for regular, bold and secondary bold text as mutable static
 * fields, which setFont rewrites for a language code; readers see whatever the last call chose.
 */
package font;

import androidx.appcompat.widget.AppCompatTextView;

public class FontConfig extends AppCompatTextView {
    /**
     * These start as the same files the default branch of setFont picks, so reads before any
     * setFont call get them.
     */
    public static String regularFont = "ano_lt_regular.otf";
    public static String boldFont = "ano_lt_bold.otf";
    public static String boldFontSecondary = "ano_lt_bold.otf";

    /**
     * Codes match exactly and case-sensitively, so for example "zh" or "TH" fall to the default
     * set; a null language throws NullPointerException from the String switch. Each branch gives
     * boldFontSecondary the same file as boldFont.
     */
    public static void setFont(final String language) {
        switch (language) {
            case "vi":
            case "th":  // Vietnamese, Thai
                boldFont = "db_helvethaica_bold.otf";
                regularFont = "db_helvethaica_regular.otf";
                boldFontSecondary = "db_helvethaica_bold.otf";
                break;
            case "ar":  // Arabic
                boldFont = "janna_lt_bold.ttf";
                regularFont = "janna_lt_regular.ttf";
                boldFontSecondary = "janna_lt_bold.ttf";
                break;
            case "ja":  // Japanese
                boldFont = "noto_sans_jp_bold.otf";
                regularFont = "noto_sans_jp_regular.otf";
                boldFontSecondary = "noto_sans_jp_bold.otf";
                break;
            case "ko":  // Korean
                boldFont = "noto_sans_kr_bold.otf";
                regularFont = "noto_sans_kr_regular.otf";
                boldFontSecondary = "noto_sans_kr_bold.otf";
                break;
            case "zh-Hans":  // Chinese Simplified
                boldFont = "noto_sans_cjk_sc_bold.otf";
                regularFont = "noto_sans_cjk_sc_regular.otf";
                boldFontSecondary = "noto_sans_cjk_sc_bold.otf";
                break;
            case "zh-Hant":  // Chinese Traditional
                boldFont = "noto_sans_cjk_tc_bold.otf";
                regularFont = "noto_sans_cjk_tc_regular.otf";
                boldFontSecondary = "noto_sans_cjk_tc_bold.otf";
                break;
            default:
                boldFont = "ano_lt_bold.otf";
                regularFont = "ano_lt_regular.otf";
                boldFontSecondary = "ano_lt_bold.otf";
                break;
        }
    }

    protected FontConfig() {
        super(null /* context */, null /* attributeSet */);
    }
}
