/*
 * Runs each of the four operations through the same checks, sharing them as static constants: the
 * request body and operation id built from its variables, then the mapping of a recorded sample
 * response. parseSample is the shared step, and it also asserts that the mapped Data writes back
 * to the sample's data tree. The store tests call parseSample again, so they only run on Data that
 * has passed that check. Each store test builds its own store through store().
 */
package com.branero.sudoemail.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.cache.normalized.ApolloStore;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;
import com.apollographql.apollo.internal.json.ApolloJsonReader;
import com.apollographql.apollo.internal.json.JsonWriter;
import com.apollographql.apollo.response.OperationJsonWriter;
import com.branero.sudoemail.graphql.example.Example;
import com.branero.sudoemail.graphql.fragment.EmailAddress;
import com.branero.sudoemail.graphql.fragment.EmailAddressWithoutFolders;
import com.branero.sudoemail.graphql.fragment.EmailConfigurationData;
import com.branero.sudoemail.graphql.fragment.EmailFolder;
import com.branero.sudoemail.graphql.fragment.Owner;
import com.branero.sudoemail.graphql.fragment.PaginatedPublicKey;
import com.branero.sudoemail.graphql.fragment.PublicKey;
import com.branero.sudoemail.graphql.fragment.SealedEmailMessage;
import com.branero.sudoemail.graphql.type.EmailMessageDirection;
import com.branero.sudoemail.graphql.type.EmailMessageState;
import com.branero.sudoemail.graphql.type.KeyFormat;
import com.branero.sudoemail.graphql.type.ProvisionEmailAddressInput;
import com.branero.sudoemail.graphql.type.ProvisionEmailAddressPublicKeyInput;
import com.branero.sudoemail.graphql.type.SendEmailMessageInput;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/**
 * One test a job: each operation's request and the mapping of its sample response under example/,
 * then the store. Each mapped Data is also written back to JSON through its marshallers and
 * compared with the sample, so a field read or written at the wrong index fails.
 */
public class JobsTest {
  /**
   * Shared by the request, sample and store tests; limit 10 and nextToken page-1 are the variables
   * the request body assertion expects.
   */
  static final GetPublicKeysForEmailQuery QUERY = GetPublicKeysForEmailQuery.builder().limit(10).nextToken("page-1").build();

  /**
   * keyFormat is set last here, yet the request body lists it fourth, so the written order comes
   * from the marshaller and not from the order of the builder calls.
   */
  static final ProvisionEmailAddressMutation PROVISION = ProvisionEmailAddressMutation.builder()
      .input(ProvisionEmailAddressInput.builder()
          .emailAddress("alice@example.com")
          .key(ProvisionEmailAddressPublicKeyInput.builder().keyId("key-1").keyRingId("ring-1")
              .algorithm("RSA").publicKey("MIIB").keyFormat(KeyFormat.SPKI).build())
          .build())
      .build();

  static final SendEmailMessageMutation SEND = SendEmailMessageMutation.builder()
      .input(SendEmailMessageInput.builder().emailAddressId("address-1").rfc822Data("SGk=").clientRefId("ref-1").build())
      .build();

  static final OnEmailMessageCreatedSubscription SUBSCRIPTION = OnEmailMessageCreatedSubscription.builder().owner("owner-1").build();

  /**
   * Resolves against the working directory, so tests must run from the folder that holds example/;
   * a missing file fails with an IOException.
   */
  static String sample(String operationName) throws IOException {
    return new String(Files.readAllBytes(Paths.get("example", operationName + ".json")), StandardCharsets.UTF_8);
  }

  static <W> Response<W> parse(Operation<?, W, ?> operation, String json) throws IOException {
    return Example.parse(operation, new Buffer().writeUtf8(json));
  }

  /**
   * operation.name().name() picks the file, so QUERY reads example/GetPublicKeysForEmail.json.
   */
  static <W extends Operation.Data> W parseSample(Operation<?, W, ?> operation) throws IOException {
    final String json = sample(operation.name().name());
    final W data = parse(operation, json).data();
    final Buffer written = new Buffer();
    final JsonWriter writer = JsonWriter.of(written);
    // Without this, null fields would be left out of the written tree while a sample that spells
    // out its nulls keeps them, and the maps would differ.
    writer.setSerializeNulls(true);
    new OperationJsonWriter(data, Example.SCALAR_TYPE_ADAPTERS).write(writer);
    writer.close();
    // Only the data member is compared, so anything else in the sample is ignored; Map.equals
    // ignores key order, so only names and values must match.
    assertEquals(numbersAsDoubles(toMap(json).get("data")), numbersAsDoubles(toMap(written.readUtf8()).get("data")));
    return data;
  }

  static Map<String, Object> toMap(String json) throws IOException {
    return ApolloJsonReader.responseJsonStreamReader(
        ApolloJsonReader.bufferedSourceJsonReader(new Buffer().writeUtf8(json))).toMap();
  }

  /** JSON numbers come back as BigDecimal, whose equals also compares the scale: 1E3 is not 1000. */
  static Object numbersAsDoubles(Object value) {
    // Recurses through maps and lists and turns every BigDecimal into a double, so 1.0 and 1 both
    // become 1.0; strings, booleans and null pass through unchanged.
    if (value instanceof BigDecimal) {
      return ((BigDecimal) value).doubleValue();
    }
    if (value instanceof Map) {
      // LinkedHashMap keeps the source key order, which only shows in failure messages; map
      // equality does not depend on it.
      final Map<Object, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        map.put(entry.getKey(), numbersAsDoubles(entry.getValue()));
      }
      return map;
    }
    if (value instanceof List) {
      final List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(numbersAsDoubles(item));
      }
      return list;
    }
    return value;
  }

  /**
   * Makes a new client and cache on each call, so tests never see each other's records, and
   * NO_EVICTION keeps everything written for the rest of the test. The builder needs a server URL,
   * but only the client's store is used.
   */
  static ApolloStore store() {
    return ApolloClient.builder()
        .serverUrl("http://localhost/graphql")
        .normalizedCache(new LruNormalizedCacheFactory(EvictionPolicy.NO_EVICTION))
        .build()
        .apolloStore();
  }

  /**
   * Limited to operations whose Data is also their response type, so the mapped sample can be
   * written as is and compared with what the store reads back; equality rests on each class's
   * equals, down to nested fragments.
   */
  static <D extends Operation.Data, V extends Operation.Variables> void assertStoreRoundTrip(
      ApolloStore store, Operation<D, D, V> operation) throws Exception {
    final D data = parseSample(operation);
    store.write(operation, data).execute();
    assertEquals(data, store.read(operation).execute());
  }

  @Test
  public void getPublicKeysForEmail() throws Exception {
    // endsWith pins only the operation name and the variables; the part of the body before them is
    // not checked here.
    assertTrue(Example.requestBody(QUERY).endsWith(",\"operationName\":\"GetPublicKeysForEmail\","
        + "\"variables\":{\"limit\":10,\"nextToken\":\"page-1\"}}"));
    // The operation id must be the hex SHA-256 of the exact query document, so any change to the
    // query text, fragment definitions included, changes it.
    assertEquals(ByteString.encodeUtf8(QUERY.queryDocument()).sha256().hex(), QUERY.operationId());
    final PaginatedPublicKey page = parseSample(QUERY).getPublicKeysForEmail().fragments().paginatedPublicKey();
    assertEquals("page-2", page.nextToken());
    assertEquals(2, page.items().size());
    final PublicKey first = page.items().get(0).fragments().publicKey();
    assertEquals(KeyFormat.RSA_PUBLIC_KEY, first.keyFormat());
    assertEquals("key-1", first.keyId());
    // The second sample key has no format, so the optional keyFormat maps to null rather than
    // failing.
    assertNull(page.items().get(1).fragments().publicKey().keyFormat());
  }

  @Test
  public void provisionEmailAddress() throws Exception {
    assertTrue(Example.requestBody(PROVISION).endsWith("\"variables\":{\"input\":{\"emailAddress\":\"alice@example.com\","
        + "\"key\":{\"keyId\":\"key-1\",\"keyRingId\":\"ring-1\",\"algorithm\":\"RSA\",\"keyFormat\":\"SPKI\",\"publicKey\":\"MIIB\"}}}}"));
    assertEquals(ByteString.encodeUtf8(PROVISION.queryDocument()).sha256().hex(), PROVISION.operationId());
    final EmailAddress address = parseSample(PROVISION).provisionEmailAddress().fragments().emailAddress();
    final EmailAddressWithoutFolders fields = address.fragments().emailAddressWithoutFolders();
    assertEquals("alice@example.com", fields.emailAddress());
    assertEquals(Arrays.asList("key-1", "key-2"), fields.keyIds());
    assertEquals(new Owner("Owner", "group-1", "issuer.example"), fields.owners().get(0));
    assertEquals(Double.valueOf(1700000000700.0), fields.lastReceivedAtEpochMs());
    assertEquals("c2VhbGVkIGFsaWFz", fields.alias().fragments().sealedAttribute().base64EncodedSealedData());
    assertEquals(2, address.folders().size());
    final EmailFolder inbox = address.folders().get(0).fragments().emailFolder();
    assertEquals("INBOX", inbox.folderName());
    assertNull(inbox.ttl());
    // The first folder's null ttl and the second folder's number cover both cases of the optional
    // numeric field.
    assertEquals(Double.valueOf(2592000.0), address.folders().get(1).fragments().emailFolder().ttl());
  }

  @Test
  public void sendEmailMessage() throws Exception {
    assertTrue(Example.requestBody(SEND).endsWith("\"variables\":{\"input\":{\"emailAddressId\":\"address-1\","
        + "\"rfc822Data\":\"SGk=\",\"clientRefId\":\"ref-1\"}}}"));
    // This mutation's data is a bare string rather than an object, so there is no fragment to
    // unwrap.
    assertEquals("message-1", parseSample(SEND).sendEmailMessage());
  }

  @Test
  public void onEmailMessageCreated() throws Exception {
    assertTrue(Example.requestBody(SUBSCRIPTION).endsWith("\"variables\":{\"owner\":\"owner-1\"}}"));
    final SealedEmailMessage message = parseSample(SUBSCRIPTION).onEmailMessageCreated().fragments().sealedEmailMessage();
    assertEquals(EmailMessageDirection.INBOUND, message.direction());
    assertEquals(EmailMessageState.RECEIVED, message.state());
    assertEquals("c2VhbGVkIGhlYWRlcg==", message.rfc822Header().base64EncodedSealedData());
    assertNull(message.previousFolderId());
  }

  @Test
  public void eachOperationIsWrittenToTheStoreAndReadBackEqual() throws Exception {
    // All four operations share one store, so records written by earlier operations may already be
    // present when later ones are written and read.
    final ApolloStore store = store();
    assertStoreRoundTrip(store, QUERY);
    assertStoreRoundTrip(store, PROVISION);
    assertStoreRoundTrip(store, SEND);
    assertStoreRoundTrip(store, SUBSCRIPTION);
  }

  @Test
  public void fragmentsAreWrittenToTheStoreAndReadBackEqual() throws Exception {
    final ApolloStore store = store();
    final EmailConfigurationData limits = new EmailConfigurationData("EmailConfigurationData", 10, 20, 30, 40);
    // A fragment is written under an explicit cache key with empty variables and read back through
    // its own Mapper, with no operation around it.
    store.write(limits, CacheKey.from("emailConfig"), Operation.EMPTY_VARIABLES).execute();
    assertEquals(limits, store.read(new EmailConfigurationData.Mapper(), CacheKey.from("emailConfig"), Operation.EMPTY_VARIABLES).execute());
    final Owner owner = new Owner("Owner", "group-1", "issuer.example");
    store.write(owner, CacheKey.from("owner"), Operation.EMPTY_VARIABLES).execute();
    assertEquals(owner, store.read(new Owner.Mapper(), CacheKey.from("owner"), Operation.EMPTY_VARIABLES).execute());
  }
}
