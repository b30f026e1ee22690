package model;

import java.util.List;

/**
 * One top-level comment: a Reply's fields plus its replies and how many of them are shown.
 */
public class Comment extends Reply {
    private List<Reply> replies;
    private int visibleReplyCount;

    public List<Reply> getReplies() {
        return replies;
    }

    public void setReplies(List<Reply> replies) {
        this.replies = replies;
    }

    public int getVisibleReplyCount() {
        return visibleReplyCount;
    }

    public void setVisibleReplyCount(int visibleReplyCount) {
        this.visibleReplyCount = visibleReplyCount;
    }
}
