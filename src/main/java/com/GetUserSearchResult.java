/*
 * Holds one user entry from a search response as six strings, with a FIELDS table that names the
 * response keys in the same order as the instance fields. Equality, hashing and the text form are
 * all computed from those six values. Hash and text are cached in volatile fields on first use, so
 * later calls return the stored result without recomputing.
 */
package com;

import java.util.Collections;
import com.apollographql.apollo.api.ResponseField;

public class GetUserSearchResult {
      /**
       * Only __typename is marked non-optional (false); the other five keys may be absent or null
       * in a response.
       */
      static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("uid", "uid", null, true, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
        ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList()),
        ResponseField.forString("market", "market", null, true, Collections.emptyList())
      };

      String typename;

      String uid;

      String name;

      String profileImageUrl;

      String jobTitle;

      String market;

      /**
       * Stays null until the first toString call builds and stores the text.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * Written after $hashCode, so a thread that reads true through this volatile flag also sees
       * the stored hash.
       */
      private transient volatile boolean $hashCodeMemoized;

      public String getMarket() {
        return market;
      }

      public String name() {
        return name;
      }

      public String getUserImage() {
        return profileImageUrl;
      }

      public String userId() {
        return uid;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // typename is dereferenced without a null check, so both sides are expected to have it
        // set. Each other field counts as equal when it is null on both sides.
        if (o instanceof GetUserSearchResult) {
          GetUserSearchResult that = (GetUserSearchResult) o;
          return this.typename.equals(that.typename)
           && ((this.uid == null) ? (that.uid == null) : this.uid.equals(that.uid))
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
           && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
           && ((this.market == null) ? (that.market == null) : this.market.equals(that.market));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for null,
          // and overflow wraps silently. For a typename whose hash is 7, h after the first two
          // steps is 1000003 ^ 7 = 1000004.
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= (uid == null) ? 0 : uid.hashCode();
          h *= 1000003;
          h ^= (name == null) ? 0 : name.hashCode();
          h *= 1000003;
          h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
          h *= 1000003;
          h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
          h *= 1000003;
          h ^= (market == null) ? 0 : market.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // A null field appears in the text as null.
          $toString = "GetUserSearchResult{"
            + "__typename=" + typename + ", "
            + "uid=" + uid + ", "
            + "name=" + name + ", "
            + "profileImageUrl=" + profileImageUrl + ", "
            + "jobTitle=" + jobTitle + ", "
            + "market=" + market
            + "}";
        }
        return $toString;
      }
    }
