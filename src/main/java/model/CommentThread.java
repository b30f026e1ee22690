package model;

import java.util.List;

/**
 * The current user's like state of one comment and of its replies (paired with the comment list
 * by position).
 */
public class CommentThread extends ReplyLikeState {
    private List<ReplyLikeState> replyStates;

    public List<ReplyLikeState> getReplyLikes() {
        return replyStates;
    }

    public void setReplyStates(List<ReplyLikeState> replyStates) {
        this.replyStates = replyStates;
    }
}
