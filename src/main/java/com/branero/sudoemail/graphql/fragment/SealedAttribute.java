/*
 * Holds one SealedAttribute from a GraphQL response: an algorithm, a key id, a plain-text type and
 * a Base64 payload, all required strings. Mapper reads the five slots of $responseFields in order
 * and passes them to the constructor. marshaller writes them back in the same order, so the array,
 * FRAGMENT_DEFINITION, marshaller and Mapper must list the fields identically. Instances are
 * immutable, and toString and hashCode cache their results in volatile fields on first use.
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

public class SealedAttribute implements GraphqlFragment {
  /**
   * Each entry passes false as the optional flag, so every field is required.
   * base64EncodedSealedData is carried as text and is never decoded in this class.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("algorithm", "algorithm", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("keyId", "keyId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("plainTextType", "plainTextType", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("base64EncodedSealedData", "base64EncodedSealedData", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Must name the same five fields as $responseFields, in the same order that marshaller writes
   * them.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SealedAttribute on SealedAttribute {\n"
      + "  __typename\n"
      + "  algorithm\n"
      + "  keyId\n"
      + "  plainTextType\n"
      + "  base64EncodedSealedData\n"
      + "}";

  final @Nonnull String __typename;

  final @Nonnull String algorithm;

  final @Nonnull String keyId;

  final @Nonnull String plainTextType;

  final @Nonnull String base64EncodedSealedData;

  /**
   * Null until the first toString call. A race may build the string twice, but with equal results.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is legal.
   */
  private volatile boolean $hashCodeMemoized;

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "SealedAttribute"
  ));

  public SealedAttribute(@Nonnull String __typename, @Nonnull String algorithm,
      @Nonnull String keyId, @Nonnull String plainTextType,
      @Nonnull String base64EncodedSealedData) {
    // Each argument goes through checkNotNull, which throws NullPointerException naming the field.
    // A null read by Mapper therefore stops construction at this point.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.algorithm = Utils.checkNotNull(algorithm, "algorithm == null");
    this.keyId = Utils.checkNotNull(keyId, "keyId == null");
    this.plainTextType = Utils.checkNotNull(plainTextType, "plainTextType == null");
    this.base64EncodedSealedData = Utils.checkNotNull(base64EncodedSealedData, "base64EncodedSealedData == null");
  }

  public @Nonnull String __typename() {
    return this.__typename;
  }

  public @Nonnull String algorithm() {
    return this.algorithm;
  }

  public @Nonnull String keyId() {
    return this.keyId;
  }

  public @Nonnull String plainTextType() {
    return this.plainTextType;
  }

  public @Nonnull String base64EncodedSealedData() {
    return this.base64EncodedSealedData;
  }

  /**
   * Returns a new marshaller on each call. It writes slots 0 to 4 from the final fields, so
   * repeated runs give the same output.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], algorithm);
        writer.writeString($responseFields[2], keyId);
        writer.writeString($responseFields[3], plainTextType);
        writer.writeString($responseFields[4], base64EncodedSealedData);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "SealedAttribute{"
        + "__typename=" + __typename + ", "
        + "algorithm=" + algorithm + ", "
        + "keyId=" + keyId + ", "
        + "plainTextType=" + plainTextType + ", "
        + "base64EncodedSealedData=" + base64EncodedSealedData
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SealedAttribute) {
      SealedAttribute that = (SealedAttribute) o;
      // Plain String equality on all five fields. No null checks are needed because the
      // constructor already rejects nulls.
      return this.__typename.equals(that.__typename)
       && this.algorithm.equals(that.algorithm)
       && this.keyId.equals(that.keyId)
       && this.plainTextType.equals(that.plainTextType)
       && this.base64EncodedSealedData.equals(that.base64EncodedSealedData);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-xor pattern as PublicKey over the five fields. For example, h is
    // 1000003 before the xor with __typename's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= algorithm.hashCode();
      h *= 1000003;
      h ^= keyId.hashCode();
      h *= 1000003;
      h ^= plainTextType.hashCode();
      h *= 1000003;
      h ^= base64EncodedSealedData.hashCode();
      // Storing $hashCode before the volatile flag means any thread that sees the flag set also
      // sees this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless mapper that reads one response object into a SealedAttribute.
   */
  public static final class Mapper implements ResponseFieldMapper<SealedAttribute> {
    @Override
    public SealedAttribute map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String algorithm = reader.readString($responseFields[1]);
      final String keyId = reader.readString($responseFields[2]);
      final String plainTextType = reader.readString($responseFields[3]);
      final String base64EncodedSealedData = reader.readString($responseFields[4]);
      // Argument order must match the constructor's parameters, which differ only by name from the
      // slot order above.
      return new SealedAttribute(__typename, algorithm, keyId, plainTextType, base64EncodedSealedData);
    }
  }
}
