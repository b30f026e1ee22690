/*
 * Carries the parent id, the parent's list position and the sent text of a post request to the UI
 * thread, where PostCommentRunnable applies a response and resetPosting handles a failed request.
 */
package app.comments;

import android.view.View;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.R;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

import com.AddCommentMutation;

class PostCommentCallback extends ApolloCall.Callback<AddCommentMutation.AddCommentData> {
    final CommentsFragment fragment;
    final Integer parentId;
    final int position;
    final String text;

    PostCommentCallback(CommentsFragment fragment, Integer parentId, int position, String text) {
        this.fragment = fragment;
        this.parentId = parentId;
        this.position = position;
        this.text = text;
    }

    /**
     * Hides the posting overlay, stops its loader and clears posting, so onClick accepts clicks
     * again.
     */
    private void resetPosting() {
        fragment.overlayLayout.setVisibility(View.GONE);
        fragment.helper.loadImageWithTransform(
                fragment.activity,
                fragment.addCommentLoader,
                R.drawable.comment_loader,
                false);
        fragment.posting = false;
    }

    @Override
    public void onFailure(ApolloException e) {
        if (fragment.activity == null) {
            return;
        }
        // A failed request only resets the posting state; onClick already cleared the input, so
        // the typed text is not put back.
        fragment.activity.runOnUiThread(() -> resetPosting());
    }

    @Override
    public void onResponse(Response<AddCommentMutation.AddCommentData> response) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new PostCommentRunnable(this, response));
    }
}
