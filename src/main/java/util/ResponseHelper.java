package util;

import com.apollographql.apollo.api.Response;

/**
 * Checks of a GraphQL response.
 */
public class ResponseHelper {

    private ResponseHelper() {
    }

    /** True when the response carries GraphQL errors. */
    public static boolean isError(Response<?> response) {
        return response.hasErrors();
    }
}
