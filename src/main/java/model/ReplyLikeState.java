package model;

/**
 * The current user's like state of one reply: its id, whether it is liked, and the like count.
 */
public class ReplyLikeState {
    private int id;
    private Boolean liked;
    private Integer likeCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
}
