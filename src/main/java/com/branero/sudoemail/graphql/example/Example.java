/*
 * Drives one GraphQL operation from the command line. operation builds the query, mutation or
 * subscription named by args[0] from the later arguments; requestBody turns it into the JSON a
 * client posts; parse maps the JSON in the file named by args[1] back into data or errors. main
 * calls them in that order and prints the request body before opening the file, so the request is
 * shown even when the response is then rejected. requestBody and parse share SCALAR_TYPE_ADAPTERS,
 * so scalars are written and read with the same adapter set.
 */
package com.branero.sudoemail.graphql.example;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.internal.json.JsonWriter;
import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.OperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import com.branero.sudoemail.graphql.GetPublicKeysForEmailQuery;
import com.branero.sudoemail.graphql.OnEmailMessageCreatedSubscription;
import com.branero.sudoemail.graphql.ProvisionEmailAddressMutation;
import com.branero.sudoemail.graphql.SendEmailMessageMutation;
import com.branero.sudoemail.graphql.type.KeyFormat;
import com.branero.sudoemail.graphql.type.ProvisionEmailAddressInput;
import com.branero.sudoemail.graphql.type.ProvisionEmailAddressPublicKeyInput;
import com.branero.sudoemail.graphql.type.SendEmailMessageInput;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

/**
 * Runs one operation from its request to its mapped data. The back end server is not part of this
 * library: the response file given on the command line stands in for its answer.
 */
public final class Example {
  static final String USAGE = "usage: Example <operation> <response.json> [arguments]\n"
      + "  GetPublicKeysForEmail <response.json> [limit] [nextToken]\n"
      + "  ProvisionEmailAddress <response.json> <emailAddress> <keyId> <keyRingId> <algorithm> <publicKey> [keyFormat]\n"
      + "  SendEmailMessage <response.json> <emailAddressId> <rfc822-file> [clientRefId]\n"
      + "  onEmailMessageCreated <response.json> <owner>";

  /**
   * Built from an empty map, so no application adapter is registered. This one instance is passed
   * to both the writer and the parser.
   */
  public static final ScalarTypeAdapters SCALAR_TYPE_ADAPTERS =
      new ScalarTypeAdapters(Collections.<ScalarType, CustomTypeAdapter>emptyMap());

  private Example() {
  }

  public static void main(String[] args) throws IOException {
    // The length test keeps operation from reading args[0] of an empty array. Exceptions raised
    // while building, such as a non-numeric limit, are thrown before the try below and leave main
    // uncaught.
    final Operation<?, ?, ?> operation = args.length < 2 ? null : operation(args);
    if (operation == null) {
      System.err.println(USAGE);
      System.exit(2);
    }
    System.out.println(requestBody(operation));
    try {
      // An IOException from opening or reading the response file is not a RuntimeException, so it
      // propagates out of main instead of reaching the catch.
      final Response<?> response = parse(operation, Okio.buffer(Okio.source(new File(args[1]))));
      // When the response has errors, they are printed instead of the data, even if data is also
      // present.
      System.out.println(response.hasErrors() ? "errors: " + response.errors() : response.data());
    } catch (RuntimeException e) {
      // A required field missing, an enum value the enum does not hold or a __typename that the
      // fragment does not match: the mapping rejects the response.
      System.out.println(e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Builds the named operation from the arguments after the response file, or returns null when
   * the name is unknown or a required argument is missing.
   */
  static Operation<?, ?, ?> operation(String[] args) throws IOException {
    switch (args[0]) {
      case "GetPublicKeysForEmail":
        // Both variables are optional. With only two arguments, limit and nextToken stay null, and
        // requestBody still sends them as null.
        return GetPublicKeysForEmailQuery.builder()
            .limit(args.length > 2 ? Integer.valueOf(args[2]) : null)
            .nextToken(args.length > 3 ? args[3] : null)
            .build();
      case "ProvisionEmailAddress":
        // Seven arguments cover the name, the response file and the five required address and key
        // values. keyFormat at index 7 is optional, and KeyFormat.valueOf throws
        // IllegalArgumentException for a name the enum lacks.
        if (args.length < 7) {
          return null;
        }
        return ProvisionEmailAddressMutation.builder()
            .input(ProvisionEmailAddressInput.builder()
                .emailAddress(args[2])
                .key(ProvisionEmailAddressPublicKeyInput.builder()
                    .keyId(args[3])
                    .keyRingId(args[4])
                    .algorithm(args[5])
                    .publicKey(args[6])
                    .keyFormat(args.length > 7 ? KeyFormat.valueOf(args[7]) : null)
                    .build())
                .build())
            .build();
      case "SendEmailMessage":
        if (args.length < 4) {
          return null;
        }
        // args[3] is a file path whose whole content is read into memory and sent Base64-encoded,
        // so a 3-byte file becomes 4 characters.
        return SendEmailMessageMutation.builder()
            .input(SendEmailMessageInput.builder()
                .emailAddressId(args[2])
                .rfc822Data(Base64.getEncoder().encodeToString(Files.readAllBytes(new File(args[3]).toPath())))
                .clientRefId(args.length > 4 ? args[4] : null)
                .build())
            .build();
      case "onEmailMessageCreated":
        return args.length < 3 ? null : OnEmailMessageCreatedSubscription.builder().owner(args[2]).build();
      default:
        return null;
    }
  }

  /**
   * The JSON body a client posts for the operation. Null variables are written as null, so an
   * unset optional variable still reaches the server.
   */
  public static String requestBody(Operation<?, ?, ?> operation) throws IOException {
    final Buffer buffer = new Buffer();
    final JsonWriter jsonWriter = JsonWriter.of(buffer);
    jsonWriter.setSerializeNulls(true);
    jsonWriter.beginObject();
    jsonWriter.name("query").value(operation.queryDocument());
    jsonWriter.name("operationName").value(operation.name().name());
    // The variables marshaller writes only name and value pairs, so the variables object is opened
    // first and closed by the next endObject. The final endObject closes the root object.
    jsonWriter.name("variables").beginObject();
    operation.variables().marshaller().marshal(new InputFieldJsonWriter(jsonWriter, SCALAR_TYPE_ADAPTERS));
    jsonWriter.endObject();
    jsonWriter.endObject();
    jsonWriter.close();
    return buffer.readUtf8();
  }

  /**
   * Maps a response body through the operation's own responseFieldMapper().
   */
  public static <D extends Operation.Data, W, V extends Operation.Variables> Response<W> parse(
      Operation<D, W, V> operation, BufferedSource response) throws IOException {
    // Mapping failures surface as runtime exceptions, which main catches and reports with exit
    // status 1.
    return new OperationResponseParser<D, W>(operation, operation.responseFieldMapper(), SCALAR_TYPE_ADAPTERS)
        .parse(response);
  }
}
