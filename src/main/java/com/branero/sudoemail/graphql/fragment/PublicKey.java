/*
 * Holds one PublicKey object from a GraphQL response and converts it both ways with Apollo's
 * reader and writer. The shared $responseFields array fixes each field's name, type and slot.
 * Mapper reads slots 0 to 10 in order and builds an instance, and marshaller writes the same slots
 * back from the fields. The array, FRAGMENT_DEFINITION, marshaller and Mapper must therefore
 * change in step. Instances are immutable, and toString and hashCode are computed on first use and
 * cached in volatile fields. keyFormat is the only nullable field: it is held as an enum here and
 * as its name string in the response.
 */
package com.branero.sudoemail.graphql.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudoemail.graphql.type.CustomType;
import com.branero.sudoemail.graphql.type.KeyFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PublicKey implements GraphqlFragment {
  /**
   * Order matters because marshaller and Mapper address fields by index, so slot 5 must stay
   * keyFormat. keyFormat is the only entry that passes true as the optional flag. id and owner are
   * read as the custom ID scalar, which surfaces here as a String.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("keyId", "keyId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("keyRingId", "keyRingId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("algorithm", "algorithm", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("keyFormat", "keyFormat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("publicKey", "publicKey", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("owner", "owner", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("createdAtEpochMs", "createdAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("updatedAtEpochMs", "updatedAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Lists the same eleven fields as $responseFields, so a field added to one must also be added to
   * the other and to marshaller and Mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment PublicKey on PublicKey {\n"
      + "  __typename\n"
      + "  id\n"
      + "  keyId\n"
      + "  keyRingId\n"
      + "  algorithm\n"
      + "  keyFormat\n"
      + "  publicKey\n"
      + "  owner\n"
      + "  version\n"
      + "  createdAtEpochMs\n"
      + "  updatedAtEpochMs\n"
      + "}";

  final @Nonnull String __typename;

  final @Nonnull String id;

  final @Nonnull String keyId;

  final @Nonnull String keyRingId;

  final @Nonnull String algorithm;

  /**
   * Null when the response carries no value for keyFormat.
   */
  final @Nullable KeyFormat keyFormat;

  final @Nonnull String publicKey;

  final @Nonnull String owner;

  final int version;

  final double createdAtEpochMs;

  final double updatedAtEpochMs;

  /**
   * Null until the first toString call. Two threads may both build the string, but the results are
   * equal because every field is final.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Kept apart from $hashCode because 0 is a legal hash and cannot mark "not yet computed".
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Concrete GraphQL type names this fragment applies to; here only PublicKey itself.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "PublicKey"
  ));

  public PublicKey(@Nonnull String __typename, @Nonnull String id, @Nonnull String keyId,
      @Nonnull String keyRingId, @Nonnull String algorithm, @Nullable KeyFormat keyFormat,
      @Nonnull String publicKey, @Nonnull String owner, int version, double createdAtEpochMs,
      double updatedAtEpochMs) {
    // Utils.checkNotNull throws NullPointerException with the given message. A required field that
    // arrives as null therefore fails construction instead of producing a partial object.
    // keyFormat skips the check because it is optional.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.keyId = Utils.checkNotNull(keyId, "keyId == null");
    this.keyRingId = Utils.checkNotNull(keyRingId, "keyRingId == null");
    this.algorithm = Utils.checkNotNull(algorithm, "algorithm == null");
    this.keyFormat = keyFormat;
    this.publicKey = Utils.checkNotNull(publicKey, "publicKey == null");
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.version = version;
    this.createdAtEpochMs = createdAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
  }

  public @Nonnull String __typename() {
    return this.__typename;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nonnull String keyId() {
    return this.keyId;
  }

  public @Nonnull String keyRingId() {
    return this.keyRingId;
  }

  public @Nonnull String algorithm() {
    return this.algorithm;
  }

  public @Nullable KeyFormat keyFormat() {
    return this.keyFormat;
  }

  public @Nonnull String publicKey() {
    return this.publicKey;
  }

  public @Nonnull String owner() {
    return this.owner;
  }

  public int version() {
    return this.version;
  }

  public double createdAtEpochMs() {
    return this.createdAtEpochMs;
  }

  public double updatedAtEpochMs() {
    return this.updatedAtEpochMs;
  }

  /**
   * Returns a new marshaller on each call. It reads only final fields, so every run writes the
   * same values.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], keyId);
        writer.writeString($responseFields[3], keyRingId);
        writer.writeString($responseFields[4], algorithm);
        // Writes the enum constant's name, which is the inverse of KeyFormat.valueOf in Mapper. A
        // null keyFormat is written as null.
        writer.writeString($responseFields[5], keyFormat != null ? keyFormat.name() : null);
        writer.writeString($responseFields[6], publicKey);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], owner);
        writer.writeInt($responseFields[8], version);
        writer.writeDouble($responseFields[9], createdAtEpochMs);
        writer.writeDouble($responseFields[10], updatedAtEpochMs);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "PublicKey{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "keyId=" + keyId + ", "
        + "keyRingId=" + keyRingId + ", "
        + "algorithm=" + algorithm + ", "
        + "keyFormat=" + keyFormat + ", "
        + "publicKey=" + publicKey + ", "
        + "owner=" + owner + ", "
        + "version=" + version + ", "
        + "createdAtEpochMs=" + createdAtEpochMs + ", "
        + "updatedAtEpochMs=" + updatedAtEpochMs
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PublicKey) {
      PublicKey that = (PublicKey) o;
      // Compares every field. keyFormat is compared null-safely. The doubles go through
      // doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0, which matches
      // Double.hashCode in hashCode.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.keyId.equals(that.keyId)
       && this.keyRingId.equals(that.keyRingId)
       && this.algorithm.equals(that.algorithm)
       && ((this.keyFormat == null) ? (that.keyFormat == null) : this.keyFormat.equals(that.keyFormat))
       && this.publicKey.equals(that.publicKey)
       && this.owner.equals(that.owner)
       && this.version == that.version
       && Double.doubleToLongBits(this.createdAtEpochMs) == Double.doubleToLongBits(that.createdAtEpochMs)
       && Double.doubleToLongBits(this.updatedAtEpochMs) == Double.doubleToLongBits(that.updatedAtEpochMs);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiplies then xors for each field in declaration order, and int overflow simply wraps.
      // For example, h starts at 1 and becomes 1000003 after the first multiply before it is xored
      // with __typename's hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= keyId.hashCode();
      h *= 1000003;
      h ^= keyRingId.hashCode();
      h *= 1000003;
      h ^= algorithm.hashCode();
      h *= 1000003;
      // A null keyFormat contributes 0, consistent with equals treating two nulls as equal.
      h ^= (keyFormat == null) ? 0 : keyFormat.hashCode();
      h *= 1000003;
      h ^= publicKey.hashCode();
      h *= 1000003;
      h ^= owner.hashCode();
      h *= 1000003;
      h ^= version;
      h *= 1000003;
      h ^= Double.valueOf(createdAtEpochMs).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(updatedAtEpochMs).hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag true
      // also sees the stored hash. Reversing these two writes could let another thread return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless mapper that turns one response object into a PublicKey.
   */
  public static final class Mapper implements ResponseFieldMapper<PublicKey> {
    @Override
    public PublicKey map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String keyId = reader.readString($responseFields[2]);
      final String keyRingId = reader.readString($responseFields[3]);
      final String algorithm = reader.readString($responseFields[4]);
      // keyFormat arrives as a string. valueOf throws IllegalArgumentException when the string
      // matches no constant name, so an unrecognised value fails the whole mapping.
      final String keyFormatStr = reader.readString($responseFields[5]);
      final KeyFormat keyFormat;
      if (keyFormatStr != null) {
        keyFormat = KeyFormat.valueOf(keyFormatStr);
      } else {
        keyFormat = null;
      }
      final String publicKey = reader.readString($responseFields[6]);
      final String owner = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final int version = reader.readInt($responseFields[8]);
      final double createdAtEpochMs = reader.readDouble($responseFields[9]);
      final double updatedAtEpochMs = reader.readDouble($responseFields[10]);
      // Arguments follow constructor order, not slot order. Both happen to match, so keep them
      // aligned when adding fields.
      return new PublicKey(__typename, id, keyId, keyRingId, algorithm, keyFormat, publicKey, owner, version, createdAtEpochMs, updatedAtEpochMs);
    }
  }
}
