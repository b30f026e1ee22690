/*
 * Shows the comments for one content item and lets the user post comments and replies, like or
 * unlike them, and mention other users, all through GraphQL calls. Comments load page by page.
 * loadComments appends a page of comment text and replies to comments, then loadThreads appends
 * the like states for the same page to commentThreads, and the adapter reads both lists, which the
 * code keeps in step by index. Scrolling to the bottom while idle asks for the next page until
 * loadedCount reaches totalCount. Network results come back off the main thread and are posted to
 * the UI thread; the post, like and unlike results are handled by separate callback and runnable
 * classes that change this fragment's lists and fields directly. Typing '@' starts a user search,
 * and picking a user inserts the name and remembers its id, which postComment turns into a mention
 * token.
 */
package app.comments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.exception.ApolloException;
import com.AddCommentMutation;
import com.GetUserSearchResult;
import com.LearningCommentsQuery;
import com.LearningCommentsQuery2;
import com.LikeCommentMutation;
import com.UnlikeCommentMutation;
import com.UserSearchQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.widget.CircleImageView;

import model.BadgeRowModel;
import model.BookmarkDetails;
import model.BookmarkItem;
import model.Comment;
import model.CommentThread;
import model.ModuleBookmarks;
import model.ListItem;
import model.Mention;
import model.ModuleListItem;
import model.ProductBookmarks;
import model.Reply;
import model.ReplyLikeState;
import model.ToolBookmarks;
import model.VideoBookmarks;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import localization.Localizer;
import search.SearchFragment;
import type.CommentInput;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * One onClick serves the header, the input bar, the retry button and the rows of both adapters,
 * which are constructed with this fragment; row views carry their model objects in view tags.
 */
public class CommentsFragment extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreate; every network callback checks it for null before posting work to the
     * UI thread, and the callback classes in this package reach views and helpers through it.
     */
    MainActivity activity;
    private View rootView;
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView appLogo;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleText;
    RecyclerView commentsRecycler;
    private RecyclerView userSearchRecycler;
    private RelativeLayout userSearchLayout;
    AppCompatEditText commentInput;
    private ProgressBar paginationLoader;
    private AppCompatImageView commentsLoader;
    LinearLayout serviceFailedLayout;
    LinearLayout emptyStateLayout;
    private RelativeLayout commentLoaderLayout;
    LinearLayout overlayLayout;
    AppCompatImageView addCommentLoader;
    /**
     * Node id of the content whose comments are shown, read from the "nid" argument and sent with
     * every page load and every post.
     */
    private int contentId;
    /**
     * Number of comments held in comments after the last page load or rollback; the scroll
     * listener compares it with totalCount to decide whether another page exists.
     */
    private int loadedCount;
    /**
     * Total count from the pager of page 0 only; later pages do not update it.
     */
    private int totalCount;
    /**
     * Zero-based page that loadComments and loadThreads ask for; the scroll listener raises it
     * before a load and every failure path lowers it again so the same page is retried.
     */
    private int currentPage;
    private String title;
    String titleEng;
    String contentCategory;
    private String errorMessage;
    MiscUtils helper;
    private Localizer localizer;
    AnalyticsTracker analytics;
    CommentAdapter commentAdapter;
    private UserSearchAdapter userSearchAdapter;
    /**
     * Top-level comments in display order, each holding its replies; created once in onCreate so
     * they outlive a recreated view.
     */
    List<Comment> comments;
    /**
     * Like state per comment, matched to comments by list index, each holding the like states of
     * that comment's replies.
     */
    List<CommentThread> commentThreads;
    /**
     * Users passed to every setText call on comments and replies; filled from each page's userInfo
     * and from the users picked while writing.
     */
    List<Mention> mentions;
    /**
     * Display name to user id for users picked from the search list, created lazily by
     * insertMention and read by postComment to swap names for id tokens.
     */
    private Map<String, String> mentionedUsers;
    /**
     * Reused buffer in which insertMention rebuilds the input text.
     */
    private StringBuilder mentionBuilder;
    /**
     * Client last fetched by loadComments or loadThreads; postComment, likeComment and
     * unlikeComment send their mutations through it.
     */
    private ApolloClient pendingCall;
    /**
     * True from the tap on Post until PostCommentCallback or PostCommentRunnable clears it;
     * onClick drops every click in between.
     */
    boolean posting;
    /**
     * Set once the scroll listener finds nothing left to load; nothing in this class clears it, so
     * no further pages load for this fragment instance.
     */
    private boolean reachedEnd = false;
    /**
     * Model object whose comment count is raised after each successful post; set through setTarget
     * and handled only if it is one of the types checked in bumpTargetCount.
     */
    private Object target;

    /**
     * Hands each non-empty list to the adapter in its own setData call with null in the other
     * argument, and always refreshes, so two null or empty lists only redraw what the adapter
     * already holds.
     */
    final void updateAdapters(final List<Comment> comments, final List<CommentThread> threads) {
        if (comments != null && !comments.isEmpty()) {
            commentAdapter.setData(comments, null);
        }
        if (threads != null && !threads.isEmpty()) {
            commentAdapter.setData(null, threads);
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds new layout managers and adapters for both lists; it runs from onCreateView and again
     * on retry, so any earlier adapters are replaced.
     */
    private void setupRecyclers() {
        final LinearLayoutManager commentLayoutManager;
        // user search recycler
        final LinearLayoutManager userLayoutManager = new LinearLayoutManager(activity);
        userSearchAdapter = new UserSearchAdapter(activity, this);
        userSearchRecycler.setLayoutManager(userLayoutManager);
        userSearchRecycler.setAdapter(userSearchAdapter);
        // comment recycler
        commentLayoutManager = new LinearLayoutManager(activity);
        commentAdapter = new CommentAdapter(activity, this);
        commentsRecycler.setLayoutManager(commentLayoutManager);
        commentsRecycler.setAdapter(commentAdapter);
        // Clearing first keeps a retry from stacking a second paging listener on the same
        // RecyclerView.
        commentsRecycler.clearOnScrollListeners();
        commentsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = commentLayoutManager.findLastVisibleItemPosition();
                int lastItem = commentAdapter.getItemCount() - 1;
                // A page is requested only when the last row is visible, scrolling has stopped, no
                // page is already loading (the small loader's visibility is the busy flag) and the
                // end has not been reached.
                if (lastPosition == lastItem
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && paginationLoader.getVisibility() == View.GONE
                        && !reachedEnd) {
                    // Example: with totalCount 25 and 25 loaded, the end is marked and no request
                    // is sent; with 20 loaded, currentPage goes from 0 to 1 and page 1 is
                    // requested.
                    if (loadedCount >= totalCount) {
                        paginationLoader.setVisibility(View.GONE);
                        reachedEnd = true;
                        return;
                    }
                    currentPage++;
                    // The small loader is shown before loadComments runs, and loadComments checks
                    // it to skip the full-screen loader for later pages.
                    paginationLoader.setVisibility(View.VISIBLE);
                    loadComments();
                }
            }
        });
    }

    /**
     * Fetches page currentPage of top-level comments with their replies; on success loadThreads
     * follows for the same page, so currentPage has to stay unchanged between the two requests.
     */
    private void loadComments() {
        // The full-screen loader appears only on a first load or a retry, when neither loader is
        // visible yet.
        if (paginationLoader.getVisibility() == View.GONE
                && commentLoaderLayout.getVisibility() == View.GONE) {
            commentLoaderLayout.setVisibility(View.VISIBLE);
            helper.loadImageWithTransform(activity, commentsLoader, R.drawable.comment_loader, true);
        }
        // Offset and limit are both sent as 0; which comments come back is chosen by the page
        // number alone.
        LearningCommentsQuery commentsQuery = LearningCommentsQuery.builder()
                .offset(0)
                .limit(0)
                .nid(contentId)
                .pageNumber(currentPage).build();
        // The client is kept in pendingCall, which the post and like requests reuse later.
        pendingCall = ApolloClientFactory.getClient(activity);
        pendingCall.query(commentsQuery)
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LearningCommentsQuery.Data>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both loaders are hidden, and the small one being gone lets the
                                // scroll listener try again.
                                commentLoaderLayout.setVisibility(View.GONE);
                                paginationLoader.setVisibility(View.GONE);
                                helper.loadImageWithTransform(activity, commentsLoader, R.drawable.comment_loader, false);
                                helper.showErrorState(activity, commentsRecycler, emptyStateLayout, serviceFailedLayout, e, currentPage, errorMessage);
                                // Undoes the page step taken by the scroll listener, so the next
                                // scroll to the bottom asks for the same page again; page 0 stays
                                // 0.
                                if (currentPage > 0) {
                                    currentPage--;
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Response<LearningCommentsQuery.Data> response) {
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                paginationLoader.setVisibility(View.GONE);
                                if (response.data() != null) {
                                    // A response with data but without the comments object, its
                                    // pager on page 0, or its comment list is treated as a load
                                    // error.
                                    if (null == response.data().getLearningComments()) {
                                        handleLoadError(response);
                                        return;
                                    }
                                    if (currentPage == 0) {
                                        if (null == response.data().getLearningComments().pager()
                                                || null == response.data().getLearningComments().pager()) {
                                            handleLoadError(response);
                                            return;
                                        }
                                        // Only the first page's pager sets totalCount.
                                        totalCount = response.data().getLearningComments().pager().count();
                                    }
                                    if (null == response.data().getLearningComments().comments()) {
                                        handleLoadError(response);
                                        return;
                                    }
                                    // Mentions are added before comments because addComments
                                    // passes the mentions list to setText for each comment.
                                    if (response.data().getLearningComments().userInfo() != null
                                            && !response.data().getLearningComments().userInfo().isEmpty()) {
                                        addMentions(response.data().getLearningComments().userInfo());
                                    }

                                    addComments(response.data().getLearningComments().comments());
                                    // loadedCount covers every page so far; for example, two pages
                                    // of 10 comments give 20.
                                    loadedCount = comments.size();
                                    // An empty page leaves the list and the empty state as they
                                    // were and fetches no like states.
                                    if (comments.size() > 0) {
                                        updateAdapters(comments, null);
                                        // Like states are fetched only after this page's comments
                                        // are in the list, which the rollback in loadThreads'
                                        // onFailure relies on.
                                        loadThreads();
                                        commentsRecycler.setVisibility(View.VISIBLE);
                                        emptyStateLayout.setVisibility(View.GONE);
                                    }
                                    // The full-screen loader is hidden whether or not the page had
                                    // comments.
                                    commentLoaderLayout.setVisibility(View.GONE);
                                    helper.loadImageWithTransform(activity, commentsLoader, R.drawable.comment_loader, false);
                                    return;
                                }
                                // A response without data counts as a failure.
                                handleLoadError(response);
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the like counts and liked flags for the comments of page currentPage and appends
     * them to commentThreads.
     */
    private void loadThreads() {
        LearningCommentsQuery2 commentThreadQuery = LearningCommentsQuery2.builder()
                .offset(0)
                .limit(0)
                .nid(contentId)
                .pageNumber(currentPage).build();
        pendingCall = ApolloClientFactory.getClient(activity);
        pendingCall.query(commentThreadQuery)
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LearningCommentsQuery2.Data>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The page whose like states never arrived is undone: its comments
                                // are taken off so commentThreads stays in step, and the page is
                                // asked for again.
                                if (comments.size() <= commentThreads.size()) {
                                    return;
                                }
                                // Example: with 20 comments and 10 thread states, comments 10 to
                                // 19 are removed and loadedCount goes back to 10.
                                comments.subList(commentThreads.size(), comments.size()).clear();
                                loadedCount = comments.size();
                                commentAdapter.notifyDataSetChanged();
                                helper.showErrorState(activity, commentsRecycler, emptyStateLayout, serviceFailedLayout, e, currentPage, errorMessage);
                                if (currentPage > 0) {
                                    currentPage--;
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Response<LearningCommentsQuery2.Data> response) {
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                paginationLoader.setVisibility(View.GONE);
                                if (response.data() != null) {
                                    if (null != response.data().getLearningCommentsDynamicData()
                                            && null != response.data().getLearningCommentsDynamicData().getComments()) {
                                        // The states are appended, and the adapter is refreshed
                                        // with the thread list only; the comment list it already
                                        // holds is not resent.
                                        addThreads(response.data().getLearningCommentsDynamicData().getComments());
                                        updateAdapters(null, commentThreads);
                                    }
                                    return;
                                }
                                // With no data but an error on the first page, the thread list is
                                // replaced by a new empty one, and the first error is handed to
                                // handleUnauthorized.
                                if (response.hasErrors() && response.errors().get(0) != null) {
                                    if (currentPage == 0) {
                                        commentThreads = new ArrayList<>();
                                    }
                                    Error error = response.errors().get(0);
                                    helper.handleUnauthorized(error, activity);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Converts a page of API comments into Comment models and appends them to comments; null
     * entries are skipped, and string fields are copied only when non-empty, so the model keeps
     * its own defaults otherwise.
     */
    private void addComments(List<LearningCommentsQuery.LearningComment> apiComments) {
        if (apiComments == null) {
            return;
        }
        if (!apiComments.isEmpty()) {
            for (LearningCommentsQuery.LearningComment apiComment : apiComments) {
                if (apiComment != null) {
                    Comment comment = new Comment();
                    if (!TextUtils.isEmpty(apiComment.userName())) {
                        comment.setUserName(apiComment.userName());
                    }
                    if (!TextUtils.isEmpty(apiComment.profileImage())) {
                        comment.setProfileImage(apiComment.profileImage());
                    }
                    if (!TextUtils.isEmpty(apiComment.firstName())) {
                        comment.setFirstName(apiComment.firstName());
                    }
                    if (!TextUtils.isEmpty(apiComment.lastName())) {
                        comment.setLastName(apiComment.lastName());
                    }
                    if (apiComment.created() != null) {
                        comment.setCreated(apiComment.created());
                    }
                    comment.setId(apiComment.cid());
                    comment.setParentId(apiComment.pid());
                    if (apiComment.text() != null) {
                        // The text is set together with the current mentions list, which is why
                        // addMentions runs first for the page.
                        comment.setText(apiComment.text(), mentions);
                    }
                    // The API count is stored as a string in commentNumber.
                    comment.setCommentNumber(Integer.toString(apiComment.count()));

                    // Replies are attached only when the API list is non-empty and the conversion
                    // yields at least one reply.
                    if (apiComment.replies() != null
                            && !apiComment.replies().isEmpty()) {
                        List<Reply> replies = convertReplies(apiComment.replies());
                        if (replies != null && !replies.isEmpty()) {
                            comment.setReplies(replies);
                        }
                    }
                    comments.add(comment);
                }
            }
        }
    }

    /**
     * Appends one Mention per non-null user entry with its uid and, when present, its name, which
     * is used as both the name and the display name.
     */
    private void addMentions(List<LearningCommentsQuery.UserInfo> apiMentions) {
        if (apiMentions == null) {
            return;
        }
        if (!apiMentions.isEmpty()) {
            for (LearningCommentsQuery.UserInfo apiMention : apiMentions) {
                if (apiMention != null) {
                    Mention mention = new Mention();
                    mention.setUserId(apiMention.uid());

                    if (!TextUtils.isEmpty(apiMention.name())) {
                        mention.setName(apiMention.name());
                    }
                    if (!TextUtils.isEmpty(apiMention.name())) {
                        mention.setDisplayName(apiMention.name());
                    }
                    mentions.add(mention);
                }
            }
        }
    }

    /**
     * Builds one CommentThread per entry that has likeInfo, with its id, liked flag and count, and
     * attaches the like states of its replies; entries without likeInfo are dropped.
     */
    private void addThreads(List<LearningCommentsQuery2.Comment> apiThreads) {
        if (apiThreads == null) {
            return;
        }
        if (!apiThreads.isEmpty()) {
            for (LearningCommentsQuery2.Comment apiThread : apiThreads) {
                if (apiThread != null
                        && null != apiThread.likeInfo()) {
                    CommentThread thread = new CommentThread();
                    thread.setId(apiThread.likeInfo().id());
                    thread.setLiked(apiThread.likeInfo().getFavouriteStatus());
                    thread.setLikeCount(apiThread.likeInfo().getFavourites());

                    if (apiThread.replies() != null && !apiThread.replies().isEmpty()) {
                        List<ReplyLikeState> states = convertSubReplies(apiThread.replies());
                        if (states != null && !states.isEmpty()) {
                            thread.setReplyStates(states);
                        }
                    }
                    commentThreads.add(thread);
                }
            }
        }
    }

    /**
     * Returns null for a null list and an empty list for an empty one; each non-null reply takes
     * its first name as the user name and has its text set with the mentions list.
     */
    private List<Reply> convertReplies(List<LearningCommentsQuery.Reply> apiReplies) {
        List<Reply> replies = new ArrayList<>();
        if (apiReplies == null) {
            return null;
        }
        if (!apiReplies.isEmpty()) {
            for (LearningCommentsQuery.Reply apiReply : apiReplies) {
                if (apiReply != null) {
                    Reply reply = new Reply();
                    if (!TextUtils.isEmpty(apiReply.firstName())) {
                        reply.setUserName(apiReply.firstName());
                    }
                    if (!TextUtils.isEmpty(apiReply.firstName())) {
                        reply.setFirstName(apiReply.firstName());
                    }
                    if (!TextUtils.isEmpty(apiReply.lastName())) {
                        reply.setLastName(apiReply.lastName());
                    }
                    if (apiReply.created() != null) {
                        reply.setCreated(apiReply.created());
                    }
                    reply.setId(apiReply.cid());
                    reply.setParentId(apiReply.pid());
                    if (apiReply.fieldComment() != null) {
                        reply.setText(apiReply.fieldComment(), mentions);
                    }
                    reply.setCommentNumber(Integer.toString(apiReply.count()));
                    replies.add(reply);
                }
            }

        }
        return replies;
    }

    /**
     * Follows the same null and empty rules as convertReplies; replies without likeInfo are
     * dropped.
     */
    private List<ReplyLikeState> convertSubReplies(List<LearningCommentsQuery2.Reply> apiSubReplies) {
        List<ReplyLikeState> subReplies = new ArrayList<>();
        if (apiSubReplies == null) {
            return null;
        }
        if (!apiSubReplies.isEmpty()) {
            for (LearningCommentsQuery2.Reply apiReplyInfo : apiSubReplies) {
                if (apiReplyInfo != null
                        && null != apiReplyInfo.likeInfo()) {
                    ReplyLikeState state = new ReplyLikeState();
                    state.setId(apiReplyInfo.likeInfo().id());
                    state.setLiked(apiReplyInfo.likeInfo().getFavouriteStatus());
                    state.setLikeCount(apiReplyInfo.likeInfo().getFavourites());
                    subReplies.add(state);
                }
            }
        }
        return subReplies;
    }

    /**
     * Shows the service failure view for the first error if there is one, then in every case hides
     * the full-screen loader and steps currentPage back, as onFailure does.
     */
    private void handleLoadError(Response<LearningCommentsQuery.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            Error error = response.errors().get(0);
            helper.showServiceFailure(activity, commentsRecycler, emptyStateLayout, serviceFailedLayout, error, currentPage, errorMessage);
        } else if (comments == null || comments.isEmpty()) {
        }
        commentLoaderLayout.setVisibility(View.GONE);
        helper.loadImageWithTransform(activity, commentsLoader, R.drawable.comment_loader, false);
        if (currentPage > 0) {
            currentPage--;
        }
    }

    /**
     * Shows the posting overlay, rewrites the picked mentions into id tokens and sends the
     * AddComment mutation; parentId 0 posts a top-level comment, and for a reply position is the
     * parent's index in comments.
     */
    private void postComment(final Integer contentId, final Integer parentId, String comment, final int position) {
        if (overlayLayout.getVisibility() == View.GONE) {
            overlayLayout.setVisibility(View.VISIBLE);
            helper.loadImageWithTransform(activity, addCommentLoader, R.drawable.comment_loader, true);
        }
        if (mentionedUsers != null && !mentionedUsers.isEmpty()) {
            // Each picked user is also added to mentions, so the list passed to setText for the
            // new comment holds a Mention with that id.
            for (Map.Entry<String, String> entry : mentionedUsers.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())
                        && !TextUtils.isEmpty(entry.getValue())) {
                    Mention newMention = new Mention();
                    // The stored id has to be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException otherwise.
                    newMention.setUserId(Integer.parseInt(entry.getValue()));
                    newMention.setName(entry.getKey());
                    mentions.add(newMention);
                    String mentionEntry = entry.getKey();
                    // Example: with "Test User" mapped to "42", the text "Hi Test User" becomes
                    // "Hi [[~42]] "; only the first occurrence is replaced.
                    String mentionName = "[[~" + entry.getValue() + "]] ";
                    if (comment.contains(mentionEntry)) {
                        // the mention name is matched literally, not as a pattern
                        comment = comment.replaceFirst(Pattern.quote(mentionEntry), mentionName);
                    }
                }
            }
        }
        CommentInput input = CommentInput.builder()
                .nid(contentId)
                .parentId(parentId)
                .comment(comment)
                .build();
        AddCommentMutation commentMutation = AddCommentMutation.builder()
                .comment(input)
                .build();
        // The rewritten text goes to the callback, so the comment added locally holds the same
        // text that was sent.
        pendingCall.mutate(commentMutation).enqueue(new PostCommentCallback(this, parentId, position, comment));
    }

    /**
     * Sends a like for the thread when one is given, otherwise for the reply state; -1 means
     * neither was given, and nothing is sent. The callback keeps both objects so it can revert the
     * change onClick already made.
     */
    private void likeComment(final CommentThread thread, final ReplyLikeState replyLikeState) {
        int id = -1;
        if (thread != null) {
            id = thread.getId();
        } else if (replyLikeState != null) {
            id = replyLikeState.getId();
        }
        if (-1 == id) {
            return;
        }
        LikeCommentMutation action = LikeCommentMutation.builder()
                .cid(String.valueOf(id))
                .build();
        pendingCall.mutate(action).enqueue(new LikeCommentCallback(this, thread, replyLikeState));
    }

    /**
     * Mirrors likeComment, sending the unlike mutation through UnlikeCommentCallback.
     */
    private void unlikeComment(final CommentThread thread, final ReplyLikeState replyLikeState) {
        int id = -1;
        if (thread != null) {
            id = thread.getId();
        } else if (replyLikeState != null) {
            id = replyLikeState.getId();
        }
        if (-1 == id) {
            return;
        }
        UnlikeCommentMutation action = UnlikeCommentMutation.builder()
                .cid(String.valueOf(id))
                .build();
        pendingCall.mutate(action).enqueue(new UnlikeCommentCallback(this, thread, replyLikeState));
    }

    @Override
    public void onClick(View v) {
        // While a post is in flight, every click is dropped, including back and retry.
        if (posting) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_retry:
                commentsRecycler.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                // A retry with nothing loaded fetches the current page again; otherwise the kept
                // lists are bound to newly built adapters.
                if (comments == null || comments.isEmpty()) {
                    loadComments();
                } else {
                    setupRecyclers();
                    updateAdapters(comments, commentThreads);
                }
                break;
            case R.id.text_post:
                helper.hideKeyboard(activity, rootView);
                posting = true;
                // reply to existing comment
                final int parentId = (commentInput.getTag() != null && commentInput.getTag() instanceof Integer) ? (Integer) commentInput.getTag() : 0;
                final int position = commentInput.getTag(R.string.parent_comment_position_key) != null ? (Integer) commentInput.getTag(R.string.parent_comment_position_key) : 0;
                final String comment = commentInput.getText().toString();
                // The input is cleared before the request is sent, and empty text only resets
                // posting.
                commentInput.setText("");
                if (!TextUtils.isEmpty(comment)) {
                    postComment(contentId, parentId, comment, position);
                } else {
                    posting = false;
                }
                break;
            case R.id.edit_add_comment:
                // Tapping the input clears the reply target, so the next post is top-level.
                commentInput.setTag(null);
                commentInput.setTag(R.string.parent_comment_position_key, null);
                break;
            case R.id.image_like_unlike_comment:
                if (v.getTag() != null) {
                    CommentThread thread = null;
                    ReplyLikeState replyLikeState = null;
                    if (v.getTag() instanceof CommentThread) {
                        thread = (CommentThread) v.getTag();
                        if (null == thread) {
                            return;
                        }
                        // The like and the count change at once, before the request, and the
                        // callbacks undo the change if it fails. Example: liked with 4 becomes not
                        // liked with 3; not liked with a null count becomes liked with 1.
                        Integer currentCount = thread.getLikeCount();
                        if (null != thread.isLiked()
                                && thread.isLiked()) { //already liked
                            thread.setLikeCount(currentCount - 1);
                            thread.setLiked(!thread.isLiked());
                            unlikeComment(thread, null);
                        } else { //not liked
                            thread.setLikeCount(currentCount == null ? 1 : currentCount + 1);
                            thread.setLiked(true);
                            likeComment(thread, null);
                        }
                    } else if (v.getTag() instanceof ReplyLikeState) {
                        replyLikeState = (ReplyLikeState) v.getTag();
                        if (null == replyLikeState) {
                            return;
                        }
                        Integer currentCount = replyLikeState.getLikeCount();
                        if (null != replyLikeState.isLiked()
                                && replyLikeState.isLiked()) { //already liked
                            replyLikeState.setLikeCount(currentCount - 1);
                            replyLikeState.setLiked(!replyLikeState.isLiked());
                            unlikeComment(null, replyLikeState);
                        } else { //not liked
                            replyLikeState.setLikeCount(currentCount == null ? 1 : currentCount + 1);
                            replyLikeState.setLiked(true);
                            likeComment(null, replyLikeState);
                        }
                    }
                    commentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.text_comment_reply: {
                if (v.getTag() != null && v.getTag() instanceof Comment) {
                    Comment comment2 = (Comment) v.getTag();
                    int commentId = comment2.getId();
                    // The comment's id becomes the parent id of the next post.
                    commentInput.setTag(commentId);
                    if (v.getTag(R.string.parent_comment_position_key) != null) {
                        commentInput.setTag(R.string.parent_comment_position_key, v.getTag(R.string.parent_comment_position_key));
                    }
                }
                helper.showKeyboard(activity, commentInput);
                break;
            }
            case R.id.image_back:
                activity.onBackPressed();
                break;
            case R.id.layout_view_reply: {
                if (v.getTag() != null && v.getTag() instanceof Comment) {
                    Comment comment2 = (Comment) v.getTag();
                    // Each tap shows three more replies, for example going from 3 to 6.
                    comment2.setVisibleReplyCount(comment2.getVisibleReplyCount() + 3);
                    commentAdapter.notifyDataSetChanged();
                }
                break;
            }
            case R.id.image_search:
                activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.layout_item_user_search:
                if (v.getTag() != null && v.getTag() instanceof GetUserSearchResult) {
                    GetUserSearchResult user = (GetUserSearchResult) v.getTag();
                    if (null == user) {
                        return;
                    }
                    // insertMention rewrites the input, and the search list is hidden right after.
                    insertMention(user);
                    userSearchLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Raises the comment count by one on the object given to setTarget, using the setter of
     * whichever listed type it is; a null target or one of another type is left alone.
     * PostCommentRunnable calls it after each successful post.
     */
    final void bumpTargetCount() {
        if (target instanceof BookmarkItem) {
            ((BookmarkItem) target).setCommentCount(((BookmarkItem) target).getCommentCount() + 1);
        } else if (target instanceof ToolBookmarks.ToolBookmark) {
            ((ToolBookmarks.ToolBookmark) target).setCommentsCount(((ToolBookmarks.ToolBookmark) target).getCommentCount() + 1);
        } else if (target instanceof ProductBookmarks.ProductBookmark) {
            ((ProductBookmarks.ProductBookmark) target).setCommentsCount(((ProductBookmarks.ProductBookmark) target).getCommentCount() + 1);
        } else if (target instanceof VideoBookmarks.VideoBookmark) {
            ((VideoBookmarks.VideoBookmark) target).setCommentsCount(((VideoBookmarks.VideoBookmark) target).getCommentCount() + 1);
        } else if (target instanceof BookmarkDetails) {
            ((BookmarkDetails) target).setCommentsCount(((BookmarkDetails) target).getCommentsCount() + 1);
        } else if (target instanceof ListItem) {
            ((ListItem) target).setCommentCount(((ListItem) target).getCommentCount() + 1);
        } else if (target instanceof BadgeRowModel) {
            ((BadgeRowModel) target).setCommentCount(((BadgeRowModel) target).getCommentCount() + 1);
        } else if (target instanceof ModuleListItem) {
            ((ModuleListItem) target).setCommentCount(((ModuleListItem) target).getCommentCount() + 1);
        } else if (target instanceof ModuleBookmarks.ModuleBookmark) {
            ((ModuleBookmarks.ModuleBookmark) target).setCommentsCount(((ModuleBookmarks.ModuleBookmark) target).getCommentCount() + 1);
        }
    }

    /**
     * Switches the shared header to back-button mode; each view is checked for null before use.
     * With no title argument, the localized default title is shown, falling back to the bundled
     * string.
     */
    private void showHeader() {
        if (null != hamburgerIcon) {
            hamburgerIcon.setVisibility(View.INVISIBLE);
        }
        if (null != backIcon) {
            backIcon.setVisibility(View.VISIBLE);
        }
        if (null != appLogo) {
            appLogo.setVisibility(View.GONE);
        }
        if (null != searchIcon) {
            searchIcon.setVisibility(View.VISIBLE);
        }
        if (null != titleText) {
            titleText.setText(TextUtils.isEmpty(title)
                    ? localizer.getText(
                            "pageTitleGoSocial",
                            activity.getString(R.string.string_go_social_title))
                    : title);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds all views and sets the localized texts, the profile image and the click listeners; it
     * has to run before showHeader and setupRecyclers, which use the fields set here.
     */
    private void bindViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogo = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        commentsRecycler = rootView.findViewById(R.id.recycler_comment);
        userSearchRecycler = rootView.findViewById(R.id.recycler_user_search);
        userSearchLayout = rootView.findViewById(R.id.layout_user_search);
        CircleImageView commentProfile = rootView.findViewById(R.id.image_user_profile);
        commentInput = rootView.findViewById(R.id.edit_add_comment);
        AppCompatTextView commentPostButton = rootView.findViewById(R.id.text_post);
        paginationLoader = rootView.findViewById(R.id.comments_pagination_loader);
        commentsLoader = rootView.findViewById(R.id.image_comments_loader);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryText = rootView.findViewById(R.id.btn_retry);
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_comments);
        AppCompatTextView emptyText = rootView.findViewById(R.id.text_empty_state_comments);
        commentLoaderLayout = rootView.findViewById(R.id.layout_comment_loader);
        overlayLayout = rootView.findViewById(R.id.view_comment_overlay);
        addCommentLoader = rootView.findViewById(R.id.image_add_comments_loader);

        // localized texts with the bundled strings as fallback
        commentInput.setHint(localizer.getText(
                "commentAddCommentHint",
                activity.getString(R.string.string_add_comment_hint)
        ));
        commentPostButton.setText(localizer.getText(
                "commentPost",
                activity.getString(R.string.string_button_post)
        ));
        // profile image
        if (!TextUtils.isEmpty(SharedPrefUtils.getInstance().getProfileImage())) {
            helper.loadCircleImage(activity,
                    commentProfile,
                    SharedPrefUtils.getInstance().getProfileImage(),
                    R.drawable.defaul_profile_pic,
                    60);
        } else {
            commentProfile.setImageResource(R.drawable.defaul_profile_pic);
        }
        // set click listeners
        commentPostButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        retryText.setOnClickListener(this);
        commentInput.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a user search, including the edit that insertMention makes.
                searchUsers(s.toString());
            }
        });
    }

    /**
     * With an "@" in the comment, lists the users whose name contains the text after it under the
     * input; without one (or once the mention is inserted) the list is hidden.
     */
    private void searchUsers(String text) {
        // Only the text after the first '@' is searched; for example, "hi @an" searches "an",
        // while "hi @" hides the list.
        int at = text.indexOf('@');
        String term = at < 0 ? "" : text.substring(at + 1).trim();
        if (term.isEmpty()) {
            userSearchLayout.setVisibility(View.GONE);
            return;
        }
        ApolloClientFactory.getClient(activity).query(UserSearchQuery.builder().text(term).build())
                .enqueue(new ApolloCall.Callback<UserSearchQuery.Data>() {
                    @Override
                    public void onResponse(final Response<UserSearchQuery.Data> response) {
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<GetUserSearchResult> users = response.data() == null ? null : response.data().getUsers();
                                userSearchAdapter.setUsers(users);
                                userSearchAdapter.notifyDataSetChanged();
                                userSearchLayout.setVisibility(users == null || users.isEmpty() ? View.GONE : View.VISIBLE);
                            }
                        });
                    }

                    // A failed search leaves the list as it was.
                    @Override
                    public void onFailure(ApolloException e) {
                    }
                });
    }

    private void insertMention(GetUserSearchResult user) {
        if (mentionBuilder == null) {
            mentionBuilder = new StringBuilder();
        }
        if (mentionedUsers == null) {
            mentionedUsers = new HashMap<>();
        }
        final String commentText = commentInput.getText().toString();
        if (!TextUtils.isEmpty(commentText)
                && commentText.contains("@")) {
            // Splitting with a limit of 2 keeps only the part before the first '@' as atString[0].
            String[] atString = commentText.split("@", 2);
            if (atString.length > 0 && !TextUtils.isEmpty(atString[0])) {
                if (mentionBuilder.length() > 0) {
                    mentionBuilder.delete(0, mentionBuilder.length());
                }
                mentionBuilder.append(atString[0]);
                if (!atString[0].endsWith(" ")) {
                    mentionBuilder.append(" ");
                }
            }
            // A user is inserted and remembered only when it has an id and a non-empty name.
            if (null != user.userId()
                    && !TextUtils.isEmpty(user.name())) {
                mentionBuilder.append(user.name());
                mentionedUsers.put(user.name(), user.userId());
            }
            commentInput.setText(mentionBuilder.toString());
            // The setText above fires the text watcher, and with no '@' left in the text,
            // searchUsers hides the list.
            commentInput.setSelection(mentionBuilder.toString().length());
        }
    }

    /**
     * Logs a comment event for the content category, using names passed as arguments; nothing is
     * logged without arguments or for a category not listed. PostCommentRunnable calls it after
     * each successful post.
     */
    protected void trackScreen() {
        Bundle args = getArguments();
        if (null == args) {
            return;
        }
        if (ContentCategory.PRODUCT_MANUAL.getValue().equals(contentCategory)) {
            analytics.logCommentProductManualAdded(
                    args.getString("category_name"),
                    args.getString("title_eng")
            );
        } else if (ContentCategory.PRODUCT_CARD.getValue().equals(contentCategory)) {
            analytics.logCommentProductCardAdded(
                    args.getString("category_name"),
                    args.getString("title_eng")
            );
        } else if (ContentCategory.TOOLS.getValue().equals(contentCategory)) {
            analytics.logCommentToolAdded(args.getString("title_eng"));
        } else if (ContentCategory.VIDEO.getValue().equals(contentCategory)) {
            analytics.logCommentVideoAdded(
                    args.getString("title_eng"),
                    args.getString("category_name")
            );
        } else if (ContentCategory.MODULE.getValue().equals(contentCategory)) {
            analytics.logCommentModuleAdded(
                    args.getString("title_eng"),
                    args.getString("level_name")
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        helper = MiscUtils.getInstance();
        localizer = Localizer.getInstance();
        analytics = AnalyticsTracker.getInstance();
        if (getArguments() != null) {
            if (getArguments().containsKey("nid")) {
                contentId = getArguments().getInt("nid");
            }
            if (getArguments().containsKey("title")) {
                title = getArguments().getString("title");
            }
            titleEng = getArguments().getString("title_eng");
            contentCategory = getArguments().getString("content_category");
        }
        comments = new ArrayList<>();
        commentThreads = new ArrayList<>();
        mentions = new ArrayList<>();
        // Error text passed to the error views, localized with the bundled string as fallback.
        errorMessage = localizer.getText(
                "listPageErrorResult",
                activity.getString(R.string.string_listing_error)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_comment, container, false);
        activity.setDrawerLocked(false);
        // Adjust-resize keeps the input bar above the keyboard while this view exists;
        // onDestroyView switches back to pan.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bindViews();
        showHeader();
        setupRecyclers();
        // Comments that are already loaded are rebound without a request.
        if (comments == null || comments.isEmpty()) {
            loadComments();
        } else {
            updateAdapters(comments, commentThreads);
        }

        return rootView;
    }

    /**
     * Has to be called before a post for bumpTargetCount to update the caller's model.
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    @Override
    public void onDestroyView() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        helper.hideKeyboard(activity, rootView);
        super.onDestroyView();
    }
}
