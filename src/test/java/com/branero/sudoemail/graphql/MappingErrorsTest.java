/*
 * Checks that parsing rejects broken subscription responses by editing the onEmailMessageCreated
 * sample text and expecting a runtime exception from parse. The mapping helper makes the edit and
 * first asserts that the text actually changed, so a search string that matches nothing fails
 * there instead of testing untouched JSON.
 */
package com.branero.sudoemail.graphql;

import static com.branero.sudoemail.graphql.JobsTest.SUBSCRIPTION;
import static com.branero.sudoemail.graphql.JobsTest.parse;
import static com.branero.sudoemail.graphql.JobsTest.sample;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.apollographql.apollo.api.Response;

import org.junit.Test;

/**
 * The mistakes that the code checks for, one case each, on the onEmailMessageCreated sample.
 */
public class MappingErrorsTest {
  static Throwable mapping(final String from, final String to) throws Exception {
    final String json = sample("onEmailMessageCreated");
    // This is a plain text replacement, so from must match the sample's exact quoting and spacing.
    final String broken = json.replace(from, to);
    assertNotEquals("the sample holds " + from, json, broken);
    return assertThrows(RuntimeException.class, () -> parse(SUBSCRIPTION, broken));
  }

  @Test
  public void aResponseMissingARequiredFieldIsRejected() throws Exception {
    // Removing the entry together with its trailing comma keeps the JSON well formed, so the
    // failure comes from the missing field and not from syntax.
    final Throwable error = mapping("\"folderId\": \"folder-inbox\",", "");
    assertEquals(NullPointerException.class, error.getClass());
    assertEquals("corrupted response reader, expected non null value for folderId", error.getMessage());
  }

  @Test
  public void anEnumValueTheEnumDoesNotHoldIsRejected() throws Exception {
    final Throwable error = mapping("\"RECEIVED\"", "\"BOUNCED\"");
    assertEquals(IllegalArgumentException.class, error.getClass());
  }

  @Test
  public void aTypenameOutsideTheFragmentsPossibleTypesIsRejected() throws Exception {
    // Only the typename changes, so the fields still parse but the fragment stays null.
    final Throwable error = mapping("\"__typename\": \"SealedEmailMessage\"", "\"__typename\": \"SealedEmailDraft\"");
    assertEquals("sealedEmailMessage == null", error.getMessage());
  }

  @Test
  public void aBuilderWithoutItsRequiredInputIsRejected() {
    final Throwable error = assertThrows(NullPointerException.class, () -> SendEmailMessageMutation.builder().build());
    assertEquals("input == null", error.getMessage());
  }

  @Test
  public void aResponseWithErrorsYieldsTheErrorsAndNoData() throws Exception {
    // A null data field beside an errors array parses without throwing.
    final Response<OnEmailMessageCreatedSubscription.Data> response =
        parse(SUBSCRIPTION, "{\"data\": null, \"errors\": [{\"message\": \"not authorized\"}]}");
    assertNull(response.data());
    assertEquals("not authorized", response.errors().get(0).message());
  }
}
