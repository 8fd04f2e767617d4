/*
 * Holds one sealed email message as an immutable value object for Apollo GraphQL, with two nested
 * value types: Owner for each entry of the owners list and Rfc822Header for the sealed header
 * block. Mapper pulls each field from a ResponseReader in the order of $responseFields and passes
 * them to the constructor, which rejects null for every required field. marshaller() writes the
 * same fields back through a ResponseWriter using the same array indexes. Because of this, the
 * index order in each $responseFields array is a shared contract between reading and writing.
 * toString and hashCode are each computed once per instance and then cached.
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
import com.branero.sudoemail.graphql.type.EmailMessageDirection;
import com.branero.sudoemail.graphql.type.EmailMessageState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SealedEmailMessage implements GraphqlFragment {
  /**
   * Index positions here are used directly by both marshal and map, so inserting or reordering an
   * entry shifts every later index in both places. The boolean argument marks a field as optional;
   * only previousFolderId and clientRefId pass true. direction and state are declared as strings
   * because the enums travel by constant name.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("owner", "owner", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("owners", "owners", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("emailAddressId", "emailAddressId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("createdAtEpochMs", "createdAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("updatedAtEpochMs", "updatedAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("sortDateEpochMs", "sortDateEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("folderId", "folderId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("previousFolderId", "previousFolderId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("direction", "direction", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("seen", "seen", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("clientRefId", "clientRefId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("rfc822Header", "rfc822Header", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment. Its top-level selection lists the same fields, in the same
   * order, as $responseFields. The owners and rfc822Header sub-selections match the arrays in
   * Owner and Rfc822Header.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SealedEmailMessage on SealedEmailMessage {\n"
      + "  __typename\n"
      + "  id\n"
      + "  owner\n"
      + "  owners {\n"
      + "    __typename\n"
      + "    id\n"
      + "    issuer\n"
      + "  }\n"
      + "  emailAddressId\n"
      + "  version\n"
      + "  createdAtEpochMs\n"
      + "  updatedAtEpochMs\n"
      + "  sortDateEpochMs\n"
      + "  folderId\n"
      + "  previousFolderId\n"
      + "  direction\n"
      + "  seen\n"
      + "  state\n"
      + "  clientRefId\n"
      + "  rfc822Header {\n"
      + "    __typename\n"
      + "    algorithm\n"
      + "    keyId\n"
      + "    plainTextType\n"
      + "    base64EncodedSealedData\n"
      + "  }\n"
      + "  size\n"
      + "}";

  /**
   * Contains only the single type name this fragment applies to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "SealedEmailMessage"
  ));

  @Nonnull final String __typename;

  @Nonnull final String id;

  @Nonnull final String owner;

  /**
   * Stored as the exact list reference passed in. Equality and hashing rely on the list's own
   * equals and hashCode, so element order matters.
   */
  @Nonnull final List<Owner> owners;

  @Nonnull final String emailAddressId;

  final int version;

  /**
   * The three timestamps and size are held as double, read and written with readDouble and
   * writeDouble. equals compares them by bit pattern, so NaN equals NaN but 0.0 does not equal
   * -0.0.
   */
  final double createdAtEpochMs;

  final double updatedAtEpochMs;

  final double sortDateEpochMs;

  @Nonnull final String folderId;

  /**
   * One of only two nullable reference fields; the constructor does not null-check it.
   */
  @Nullable final String previousFolderId;

  @Nonnull final EmailMessageDirection direction;

  final boolean seen;

  @Nonnull final EmailMessageState state;

  @Nullable final String clientRefId;

  @Nonnull final Rfc822Header rfc822Header;

  final double size;

  /**
   * Filled on the first toString call and returned unchanged on every later call. It is volatile
   * so other threads see the cached text.
   */
  private volatile String $toString;

  /**
   * Cached result of hashCode, valid only once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value. If $hashCode == 0 were the "not
   * computed" test, a hash of 0 would be recomputed on every call. hashCode writes $hashCode
   * before this flag; with both volatile, a thread that sees true also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Each required reference is checked with Utils.checkNotNull, which throws a
   * NullPointerException carrying the given message. For example, a response with no direction
   * reaches here as null and fails with "direction == null". Primitives need no check, and the two
   * nullable fields are stored as given.
   */
  public SealedEmailMessage(@Nonnull String __typename, @Nonnull String id, @Nonnull String owner,
      @Nonnull List<Owner> owners, @Nonnull String emailAddressId, int version,
      double createdAtEpochMs, double updatedAtEpochMs, double sortDateEpochMs,
      @Nonnull String folderId, @Nullable String previousFolderId,
      @Nonnull EmailMessageDirection direction, boolean seen, @Nonnull EmailMessageState state,
      @Nullable String clientRefId, @Nonnull Rfc822Header rfc822Header, double size) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.owners = Utils.checkNotNull(owners, "owners == null");
    this.emailAddressId = Utils.checkNotNull(emailAddressId, "emailAddressId == null");
    this.version = version;
    this.createdAtEpochMs = createdAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
    this.sortDateEpochMs = sortDateEpochMs;
    this.folderId = Utils.checkNotNull(folderId, "folderId == null");
    this.previousFolderId = previousFolderId;
    this.direction = Utils.checkNotNull(direction, "direction == null");
    this.seen = seen;
    this.state = Utils.checkNotNull(state, "state == null");
    this.clientRefId = clientRefId;
    this.rfc822Header = Utils.checkNotNull(rfc822Header, "rfc822Header == null");
    this.size = size;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public String id() {
    return this.id;
  }

  @Nonnull
  public String owner() {
    return this.owner;
  }

  @Nonnull
  public List<Owner> owners() {
    return this.owners;
  }

  @Nonnull
  public String emailAddressId() {
    return this.emailAddressId;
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

  public double sortDateEpochMs() {
    return this.sortDateEpochMs;
  }

  @Nonnull
  public String folderId() {
    return this.folderId;
  }

  @Nullable
  public String previousFolderId() {
    return this.previousFolderId;
  }

  @Nonnull
  public EmailMessageDirection direction() {
    return this.direction;
  }

  public boolean seen() {
    return this.seen;
  }

  @Nonnull
  public EmailMessageState state() {
    return this.state;
  }

  @Nullable
  public String clientRefId() {
    return this.clientRefId;
  }

  @Nonnull
  public Rfc822Header rfc822Header() {
    return this.rfc822Header;
  }

  public double size() {
    return this.size;
  }

  /**
   * Returns a marshaller bound to this instance that writes all 17 fields in $responseFields
   * order. The writer therefore receives the same layout that Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], owner);
        // The list writer emits each element as an object by delegating to that Owner's own
        // marshaller. The cast holds because owners is typed List<Owner>.
        writer.writeList($responseFields[3], owners, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Owner) value).marshaller());
          }
        });
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], emailAddressId);
        writer.writeInt($responseFields[5], version);
        writer.writeDouble($responseFields[6], createdAtEpochMs);
        writer.writeDouble($responseFields[7], updatedAtEpochMs);
        writer.writeDouble($responseFields[8], sortDateEpochMs);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], folderId);
        // previousFolderId may be null here and is handed to the writer unchanged.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], previousFolderId);
        // name() yields the enum constant's name, the inverse of valueOf in Mapper. A value
        // written here can be read back into the same constant.
        writer.writeString($responseFields[11], direction.name());
        writer.writeBoolean($responseFields[12], seen);
        writer.writeString($responseFields[13], state.name());
        // clientRefId is written as a plain string, not a custom ID, and may be null.
        writer.writeString($responseFields[14], clientRefId);
        // The header is written as a nested object through its own marshaller, which uses
        // Rfc822Header.$responseFields.
        writer.writeObject($responseFields[15], rfc822Header.marshaller());
        writer.writeDouble($responseFields[16], size);
      }
    };
  }

  @Override
  public String toString() {
    // The check and assignment are not synchronized, so two threads may both build the string on
    // first use. Both build it from the same final fields, and the last write wins.
    if ($toString == null) {
      $toString = "SealedEmailMessage{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "owner=" + owner + ", "
        + "owners=" + owners + ", "
        + "emailAddressId=" + emailAddressId + ", "
        + "version=" + version + ", "
        + "createdAtEpochMs=" + createdAtEpochMs + ", "
        + "updatedAtEpochMs=" + updatedAtEpochMs + ", "
        + "sortDateEpochMs=" + sortDateEpochMs + ", "
        + "folderId=" + folderId + ", "
        + "previousFolderId=" + previousFolderId + ", "
        + "direction=" + direction + ", "
        + "seen=" + seen + ", "
        + "state=" + state + ", "
        + "clientRefId=" + clientRefId + ", "
        + "rfc822Header=" + rfc822Header + ", "
        + "size=" + size
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SealedEmailMessage) {
      SealedEmailMessage that = (SealedEmailMessage) o;
      // All 17 fields take part. Doubles are compared through doubleToLongBits to agree with the
      // Double hashing used in hashCode, so equal objects always hash equally. The two nullable
      // fields use a null-aware comparison.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.owner.equals(that.owner)
       && this.owners.equals(that.owners)
       && this.emailAddressId.equals(that.emailAddressId)
       && this.version == that.version
       && Double.doubleToLongBits(this.createdAtEpochMs) == Double.doubleToLongBits(that.createdAtEpochMs)
       && Double.doubleToLongBits(this.updatedAtEpochMs) == Double.doubleToLongBits(that.updatedAtEpochMs)
       && Double.doubleToLongBits(this.sortDateEpochMs) == Double.doubleToLongBits(that.sortDateEpochMs)
       && this.folderId.equals(that.folderId)
       && (this.previousFolderId == null ? that.previousFolderId == null : this.previousFolderId.equals(that.previousFolderId))
       && this.direction.equals(that.direction)
       && this.seen == that.seen
       && this.state.equals(that.state)
       && (this.clientRefId == null ? that.clientRefId == null : this.clientRefId.equals(that.clientRefId))
       && this.rfc822Header.equals(that.rfc822Header)
       && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size);
    }
    // Any non-SealedEmailMessage, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, following
    // declaration order. Int overflow wraps silently. Example: h starts at 1 and becomes 1000003
    // after the first multiply; if __typename hashed to 3, then 1000003 ^ 3 = 1000000.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= owner.hashCode();
      h *= 1000003;
      h ^= owners.hashCode();
      h *= 1000003;
      h ^= emailAddressId.hashCode();
      h *= 1000003;
      // version is an int, so it is mixed in directly without boxing.
      h ^= version;
      h *= 1000003;
      // Double.valueOf(...).hashCode() is derived from the same bit pattern that equals compares.
      h ^= Double.valueOf(createdAtEpochMs).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(updatedAtEpochMs).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(sortDateEpochMs).hashCode();
      h *= 1000003;
      h ^= folderId.hashCode();
      h *= 1000003;
      // A null previousFolderId contributes 0, matching the null-equals-null rule in equals.
      h ^= (previousFolderId == null) ? 0 : previousFolderId.hashCode();
      h *= 1000003;
      h ^= direction.hashCode();
      h *= 1000003;
      // Boolean hashes to 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(seen).hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= (clientRefId == null) ? 0 : clientRefId.hashCode();
      h *= 1000003;
      h ^= rfc822Header.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(size).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Stateless apart from the two child mappers, which are created once and reused for every map
   * call.
   */
  public static final class Mapper implements ResponseFieldMapper<SealedEmailMessage> {
    final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    final Rfc822Header.Mapper rfc822HeaderFieldMapper = new Rfc822Header.Mapper();

    @Override
    public SealedEmailMessage map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String owner = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // Each list element is read as a nested object and converted by ownerFieldMapper. This
      // yields one Owner per element, in response order.
      final List<Owner> owners = reader.readList($responseFields[3], new ResponseReader.ListReader<Owner>() {
        @Override
        public Owner read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Owner>() {
            @Override
            public Owner read(ResponseReader reader) {
              return ownerFieldMapper.map(reader);
            }
          });
        }
      });
      final String emailAddressId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final int version = reader.readInt($responseFields[5]);
      final double createdAtEpochMs = reader.readDouble($responseFields[6]);
      final double updatedAtEpochMs = reader.readDouble($responseFields[7]);
      final double sortDateEpochMs = reader.readDouble($responseFields[8]);
      final String folderId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      // Read as a custom ID like folderId, but may be null because the field is optional.
      final String previousFolderId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final EmailMessageDirection direction;
      // A null string becomes a null direction, which the constructor then rejects. A non-null
      // string that matches no constant makes EmailMessageDirection.valueOf throw
      // IllegalArgumentException.
      String directionStr = reader.readString($responseFields[11]);
      if (directionStr != null) {
        direction = EmailMessageDirection.valueOf(directionStr);
      } else {
        direction = null;
      }
      final boolean seen = reader.readBoolean($responseFields[12]);
      final EmailMessageState state;
      // Same conversion as direction: null becomes null, which the constructor rejects. An unknown
      // name makes valueOf throw IllegalArgumentException.
      String stateStr = reader.readString($responseFields[13]);
      if (stateStr != null) {
        state = EmailMessageState.valueOf(stateStr);
      } else {
        state = null;
      }
      final String clientRefId = reader.readString($responseFields[14]);
      // The nested header is mapped by the shared rfc822HeaderFieldMapper against Rfc822Header's
      // own field array.
      final Rfc822Header rfc822Header = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Rfc822Header>() {
        @Override
        public Rfc822Header read(ResponseReader reader) {
          return rfc822HeaderFieldMapper.map(reader);
        }
      });
      final double size = reader.readDouble($responseFields[16]);
      // Arguments must follow the constructor's parameter order. Two adjacent String or double
      // values swapped here would compile but land in the wrong fields.
      return new SealedEmailMessage(__typename, id, owner, owners, emailAddressId, version, createdAtEpochMs, updatedAtEpochMs, sortDateEpochMs, folderId, previousFolderId, direction, seen, state, clientRefId, rfc822Header, size);
    }
  }

  /**
   * One entry of the owners list, carrying a type name, an id and an issuer, all required.
   */
  public static class Owner {
    /**
     * Unlike the outer id fields, this id is declared with forString, so it is read and written as
     * a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("issuer", "issuer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nonnull final String id;

    @Nonnull final String issuer;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every field is required; a null from the response throws NullPointerException with the
     * field's message.
     */
    public Owner(@Nonnull String __typename, @Nonnull String id, @Nonnull String issuer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.issuer = Utils.checkNotNull(issuer, "issuer == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public String issuer() {
      return this.issuer;
    }

    /**
     * Writes the three strings in $responseFields order, the order Owner.Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], issuer);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once on first call and reused, like the outer class's cached text.
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "issuer=" + issuer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // All three string fields must match.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.issuer.equals(that.issuer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer hashCode, over three fields. The separate flag
      // again lets a hash of 0 stay cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= issuer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the three strings in array order and constructs an Owner. A missing field
     * surfaces as the constructor's NullPointerException.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String issuer = reader.readString($responseFields[2]);
        return new Owner(__typename, id, issuer);
      }
    }
  }

  /**
   * Nested header object. It holds the algorithm name, key id, plain-text type and the base64
   * sealed data, all as strings; nothing here decodes or checks them.
   */
  public static class Rfc822Header {
    /**
     * All five entries are required strings. Their order is shared by marshal and
     * Rfc822Header.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("algorithm", "algorithm", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyId", "keyId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("plainTextType", "plainTextType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("base64EncodedSealedData", "base64EncodedSealedData", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull final String __typename;

    @Nonnull final String algorithm;

    @Nonnull final String keyId;

    @Nonnull final String plainTextType;

    @Nonnull final String base64EncodedSealedData;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All five parameters are required and null-checked, each failing with its own message.
     */
    public Rfc822Header(@Nonnull String __typename, @Nonnull String algorithm,
        @Nonnull String keyId, @Nonnull String plainTextType,
        @Nonnull String base64EncodedSealedData) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.algorithm = Utils.checkNotNull(algorithm, "algorithm == null");
      this.keyId = Utils.checkNotNull(keyId, "keyId == null");
      this.plainTextType = Utils.checkNotNull(plainTextType, "plainTextType == null");
      this.base64EncodedSealedData = Utils.checkNotNull(base64EncodedSealedData, "base64EncodedSealedData == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String algorithm() {
      return this.algorithm;
    }

    @Nonnull
    public String keyId() {
      return this.keyId;
    }

    @Nonnull
    public String plainTextType() {
      return this.plainTextType;
    }

    @Nonnull
    public String base64EncodedSealedData() {
      return this.base64EncodedSealedData;
    }

    /**
     * Writes the five strings in array order, so Rfc822Header.Mapper can read them back.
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
        // The full base64 data is included in the text, so this string grows with the sealed
        // payload. It is then held for the object's lifetime.
        $toString = "Rfc822Header{"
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
      if (o instanceof Rfc822Header) {
        Rfc822Header that = (Rfc822Header) o;
        // Equality covers all five strings, including the full base64 data.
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
      // Same hashing scheme over five fields. Hashing the base64 string is proportional to its
      // length the first time only, since the result is cached.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; reads the five strings in array order and builds the header. Any missing field
     * fails in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Rfc822Header> {
      @Override
      public Rfc822Header map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String algorithm = reader.readString($responseFields[1]);
        final String keyId = reader.readString($responseFields[2]);
        final String plainTextType = reader.readString($responseFields[3]);
        final String base64EncodedSealedData = reader.readString($responseFields[4]);
        return new Rfc822Header(__typename, algorithm, keyId, plainTextType, base64EncodedSealedData);
      }
    }
  }
}
