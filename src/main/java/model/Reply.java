/*
 * Holds one reply's fields, set one by one, and derives two display values from them. getTime
 * turns the stored epoch-seconds string into a relative time anew on each call. setText stores the
 * text already passed through withMentions, so getText returns a styled CharSequence rather than
 * the raw string.
 */
package model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;

import java.util.List;

/**
 * One reply as shown under a comment: author, picture, time and the text with its "[[~uid]]"
 * mention tokens replaced by the mentioned users' names (in bold).
 */
public class Reply {
    private int id;
    private int parentId;
    private String userName;
    private String profileImage;
    private String firstName;
    private String lastName;
    private String created;
    private String commentNumber;
    /**
     * A CharSequence and not a String, so it can keep the bold spans added by withMentions.
     */
    private CharSequence text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /** created is the posting time in epoch seconds. */
    public void setCreated(String created) {
        this.created = created;
    }

    /** The posting time relative to now, e.g. "5 minutes ago"; "" when unknown. */
    public String getTime() {
        try {
            // Seconds times 1000 gives milliseconds; for example "90" becomes 90000. Surrounding
            // spaces are trimmed first so they don't make the parse fail.
            long millis = Long.parseLong(created.trim()) * 1000L;
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(String raw, List<Mention> mentions) {
        text = withMentions(raw, mentions);
    }

    /**
     * A null raw gives empty text, and a null mention list gives the raw text unchanged. Each
     * mention replaces every copy of its "[[~uid]]" token. For example, "hi [[~7]]" with mention 7
     * shown as "Admin" becomes "hi Admin", with 3 to 8 in bold.
     */
    static CharSequence withMentions(String raw, List<Mention> mentions) {
        SpannableStringBuilder out = new SpannableStringBuilder(raw == null ? "" : raw);
        if (mentions == null)
            return out;
        for (Mention mention : mentions) {
            if (mention == null)
                continue;
            String token = "[[~" + mention.getUserId() + "]]";
            // The display name wins; when both names are null, the token stays in the text as
            // written.
            String name = mention.getDisplayName() != null ? mention.getDisplayName() : mention.getName();
            if (name == null)
                continue;
            int at;
            // The search restarts from the front after each replacement, because the replacement
            // changes the length and shifts later positions.
            while ((at = out.toString().indexOf(token)) >= 0) {
                out.replace(at, at + token.length(), name);
                out.setSpan(new StyleSpan(Typeface.BOLD), at, at + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }
}
