/*
 * Fills in the shorter parse and composeRequestBody forms by delegation. ByteString input is
 * wrapped in a Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT. Each chain
 * ends in a call to SimpleOperationResponseParser or OperationRequestBodyComposer, passing this
 * operation.
 */
package com;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parse and composeRequestBody overloads that Apollo's Operation declares and that every operation class
 * shares: each operation implements this beside Query or Mutation.
 */
public interface OperationDefaults<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {

    @Override
    default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // okio's Buffer is itself a BufferedSource, so the bytes are copied into one and parsed by
        // the source overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Turns automatic persisted queries off and sends the full query document. The flags
        // follow the same order that the three-argument composeRequestBody in the operation
        // classes passes on.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }
}
