/*
 * Holds the numeric limits returned for an email configuration query and converts them between
 * GraphQL response form and a Java object. The nested Mapper reads each field by position from
 * $responseFields and passes the values to the constructor. marshaller() writes them back at the
 * same positions, so the array order, FRAGMENT_DEFINITION and both methods have to change
 * together. Instances never change after construction, which is why toString() and hashCode() can
 * compute their result once and cache it in volatile fields.
 */
package com.branero.sudoemail.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * <p>Encapsulates email configuration data
 * </p>
 */
public class EmailConfigurationData implements GraphqlFragment {
  /**
   * Field descriptors, indexed by position: 0 is the type name and 1 to 4 are the limits. The
   * fourth argument of each is false, marking the field as not optional.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("deleteEmailMessagesLimit", "deleteEmailMessagesLimit", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("updateEmailMessagesLimit", "updateEmailMessagesLimit", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("emailMessageMaxInboundMessageSize", "emailMessageMaxInboundMessageSize", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("emailMessageMaxOutboundMessageSize", "emailMessageMaxOutboundMessageSize", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL selection text for this fragment; it names the same five fields, in the same order, as
   * $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment EmailConfigurationData on EmailConfigurationData {\n"
      + "  __typename\n"
      + "  deleteEmailMessagesLimit\n"
      + "  updateEmailMessagesLimit\n"
      + "  emailMessageMaxInboundMessageSize\n"
      + "  emailMessageMaxOutboundMessageSize\n"
      + "}";

  /**
   * Concrete GraphQL type names this fragment can be applied to; the list is wrapped so callers
   * cannot change it.
   */
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "EmailConfigurationData"
  ));

  @Nonnull
  final String __typename;

  final int deleteEmailMessagesLimit;

  final int updateEmailMessagesLimit;

  final int emailMessageMaxInboundMessageSize;

  final int emailMessageMaxOutboundMessageSize;

  /**
   * Cache for toString(); it stays null until the first call.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode is written, so a thread that reads true also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  public EmailConfigurationData(@Nonnull String __typename, int deleteEmailMessagesLimit,
      int updateEmailMessagesLimit, int emailMessageMaxInboundMessageSize,
      int emailMessageMaxOutboundMessageSize) {
    // Rejects a null type name with a NullPointerException carrying this message; the int limits
    // need no check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.deleteEmailMessagesLimit = deleteEmailMessagesLimit;
    this.updateEmailMessagesLimit = updateEmailMessagesLimit;
    this.emailMessageMaxInboundMessageSize = emailMessageMaxInboundMessageSize;
    this.emailMessageMaxOutboundMessageSize = emailMessageMaxOutboundMessageSize;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  /**
   * Maximum number of email messages that can be deleted in a single operation.
   */
  public int deleteEmailMessagesLimit() {
    return this.deleteEmailMessagesLimit;
  }

  /**
   * Maximum number of email messages that can be updated in a single operation.
   */
  public int updateEmailMessagesLimit() {
    return this.updateEmailMessagesLimit;
  }

  /**
   * Maximum inbound message size.
   */
  public int emailMessageMaxInboundMessageSize() {
    return this.emailMessageMaxInboundMessageSize;
  }

  /**
   * Maximum outbound message size.
   */
  public int emailMessageMaxOutboundMessageSize() {
    return this.emailMessageMaxOutboundMessageSize;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write pairs a value with the descriptor at the index Mapper reads it from.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], deleteEmailMessagesLimit);
        writer.writeInt($responseFields[2], updateEmailMessagesLimit);
        writer.writeInt($responseFields[3], emailMessageMaxInboundMessageSize);
        writer.writeInt($responseFields[4], emailMessageMaxOutboundMessageSize);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string; each produces the same text, so whichever write wins
    // holds the right value.
    if ($toString == null) {
      $toString = "EmailConfigurationData{"
        + "__typename=" + __typename + ", "
        + "deleteEmailMessagesLimit=" + deleteEmailMessagesLimit + ", "
        + "updateEmailMessagesLimit=" + updateEmailMessagesLimit + ", "
        + "emailMessageMaxInboundMessageSize=" + emailMessageMaxInboundMessageSize + ", "
        + "emailMessageMaxOutboundMessageSize=" + emailMessageMaxOutboundMessageSize
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because the test is instanceof, a subclass instance with equal fields also counts as equal.
    if (o instanceof EmailConfigurationData) {
      EmailConfigurationData that = (EmailConfigurationData) o;
      return this.__typename.equals(that.__typename)
       && this.deleteEmailMessagesLimit == that.deleteEmailMessagesLimit
       && this.updateEmailMessagesLimit == that.updateEmailMessagesLimit
       && this.emailMessageMaxInboundMessageSize == that.emailMessageMaxInboundMessageSize
       && this.emailMessageMaxOutboundMessageSize == that.emailMessageMaxOutboundMessageSize;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and XORing its value, in declaration
      // order. With h starting at 1, the first step gives 1000003 before the type name's hash is
      // mixed in. Int fields are XORed directly, which matches the == comparison in equals().
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= deleteEmailMessagesLimit;
      h *= 1000003;
      h ^= updateEmailMessagesLimit;
      h *= 1000003;
      h ^= emailMessageMaxInboundMessageSize;
      h *= 1000003;
      h ^= emailMessageMaxOutboundMessageSize;
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<EmailConfigurationData> {
    @Override
    public EmailConfigurationData map(ResponseReader reader) {
      // Fields are read in index order 0 to 4, mirroring the writes in marshaller().
      final String __typename = reader.readString($responseFields[0]);
      final int deleteEmailMessagesLimit = reader.readInt($responseFields[1]);
      final int updateEmailMessagesLimit = reader.readInt($responseFields[2]);
      final int emailMessageMaxInboundMessageSize = reader.readInt($responseFields[3]);
      final int emailMessageMaxOutboundMessageSize = reader.readInt($responseFields[4]);
      return new EmailConfigurationData(__typename, deleteEmailMessagesLimit,
          updateEmailMessagesLimit, emailMessageMaxInboundMessageSize,
          emailMessageMaxOutboundMessageSize);
    }
  }
}
