/*
 * Carries the values of one comment mutation. A caller gets a Builder from builder(), sets the
 * fields, and calls build. build checks the required fields and creates the immutable input.
 * Apollo then calls marshaller to write the three fields under their GraphQL names.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * The GraphQL input PostCommentInput of the AddComment mutation: the content's nid, the parent
 * comment id (0 for a top-level comment) and the comment text.
 */
public final class CommentInput implements InputType {
    private final Integer nid;
    private final Integer parentId;
    private final String comment;

    /**
     * Package-private, so code outside this package has to go through the Builder and its checks.
     */
    CommentInput(Integer nid, Integer parentId, String comment) {
        this.nid = nid;
        this.parentId = parentId;
        this.comment = comment;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Written in a fixed order. A null parentId is written as a null value and not
                // skipped.
                writer.writeInt("nid", nid);
                writer.writeInt("parentId", parentId);
                writer.writeString("comment", comment);
            }
        };
    }

    public static final class Builder {
        private Integer nid;
        private Integer parentId;
        private String comment;

        Builder() {
        }

        public Builder nid(Integer nid) {
            this.nid = nid;
            return this;
        }

        public Builder parentId(Integer parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public CommentInput build() {
            // nid and comment are required; build fails on either one when null. parentId may stay
            // unset.
            Utils.checkNotNull(nid, "nid == null");
            Utils.checkNotNull(comment, "comment == null");
            return new CommentInput(nid, parentId, comment);
        }
    }
}
