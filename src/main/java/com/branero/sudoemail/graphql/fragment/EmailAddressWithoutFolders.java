/*
 * Holds the EmailAddressWithoutFolders fragment as an immutable value of fourteen fields,
 * including a list of Owner values and an optional sealed alias. Mapper reads the fields in
 * $responseFields order and builds the value through the checking constructor. Owner values are
 * mapped by Owner.Mapper, and the alias by Alias.Mapper, which picks the SealedAttribute fragment
 * by the alias's __typename. marshaller writes the fields back in the same order. equals and
 * hashCode treat doubles by their bit patterns, and toString and hashCode are cached after their
 * first call. EmailAddress embeds this value through its Fragments.
 */
package com.branero.sudoemail.graphql.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudoemail.graphql.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>Encapsulates an email address without its folders
 * </p>
 */
public class EmailAddressWithoutFolders implements GraphqlFragment {
  /**
   * The marshaller and Mapper address these entries by index 0–13, in the order of
   * FRAGMENT_DEFINITION. Only lastReceivedAtEpochMs and alias are optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("owner", "owner", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("owners", "owners", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("identityId", "identityId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("keyRingId", "keyRingId", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("keyIds", "keyIds", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("createdAtEpochMs", "createdAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("updatedAtEpochMs", "updatedAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("lastReceivedAtEpochMs", "lastReceivedAtEpochMs", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("emailAddress", "emailAddress", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("alias", "alias", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Must match, character for character, the text ProvisionEmailAddressMutation.QUERY_DOCUMENT
   * sends for this fragment. The owners selection is the one the Owner fragment reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment EmailAddressWithoutFolders on EmailAddress {\n"
      + "  __typename\n"
      + "  id\n"
      + "  owner\n"
      + "  owners {\n"
      + "    __typename\n"
      + "    id\n"
      + "    issuer\n"
      + "  }\n"
      + "  identityId\n"
      + "  keyRingId\n"
      + "  keyIds\n"
      + "  version\n"
      + "  createdAtEpochMs\n"
      + "  updatedAtEpochMs\n"
      + "  lastReceivedAtEpochMs\n"
      + "  emailAddress\n"
      + "  size\n"
      + "  alias {\n"
      + "    __typename\n"
      + "    ...SealedAttribute\n"
      + "  }\n"
      + "}";

  /**
   * Fragments.Mapper in EmailAddress compares the response __typename against this list before
   * mapping this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "EmailAddress"
  ));

  @Nonnull
  final String __typename;

  @Nonnull
  final String id;

  /**
   * Identity of the owner of the email address.
   */
  @Nonnull
  final String owner;

  @Nonnull
  final List<Owner> owners;

  @Nonnull
  final String identityId;

  @Nonnull
  final String keyRingId;

  @Nonnull
  final List<String> keyIds;

  /**
   * Primitive, so it is always present. Mapper reads it with readInt and unboxes the result into
   * this field.
   */
  final int version;

  /**
   * Held as double because entry 8 is a forDouble field. It is compared bit for bit in equals.
   */
  final double createdAtEpochMs;

  final double updatedAtEpochMs;

  /**
   * Boxed because it is optional: an address that has received nothing keeps it null.
   */
  @Nullable
  final Double lastReceivedAtEpochMs;

  @Nonnull
  final String emailAddress;

  final double size;

  /**
   * Stays null when the response holds null for alias, which entry 13 allows as optional.
   */
  @Nullable
  final Alias alias;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only the String and List parameters are null-checked. The primitives cannot be null, and
   * lastReceivedAtEpochMs and alias are stored as given, including null.
   */
  public EmailAddressWithoutFolders(@Nonnull String __typename, @Nonnull String id,
      @Nonnull String owner, @Nonnull List<Owner> owners, @Nonnull String identityId,
      @Nonnull String keyRingId, @Nonnull List<String> keyIds, int version,
      double createdAtEpochMs, double updatedAtEpochMs, @Nullable Double lastReceivedAtEpochMs,
      @Nonnull String emailAddress, double size, @Nullable Alias alias) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.owners = Utils.checkNotNull(owners, "owners == null");
    this.identityId = Utils.checkNotNull(identityId, "identityId == null");
    this.keyRingId = Utils.checkNotNull(keyRingId, "keyRingId == null");
    this.keyIds = Utils.checkNotNull(keyIds, "keyIds == null");
    this.version = version;
    this.createdAtEpochMs = createdAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
    this.lastReceivedAtEpochMs = lastReceivedAtEpochMs;
    this.emailAddress = Utils.checkNotNull(emailAddress, "emailAddress == null");
    this.size = size;
    this.alias = alias;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public String id() {
    return this.id;
  }

  /**
   * Identity of the owner of the email address.
   */
  @Nonnull
  public String owner() {
    return this.owner;
  }

  @Nonnull
  public List<Owner> owners() {
    return this.owners;
  }

  @Nonnull
  public String identityId() {
    return this.identityId;
  }

  @Nonnull
  public String keyRingId() {
    return this.keyRingId;
  }

  @Nonnull
  public List<String> keyIds() {
    return this.keyIds;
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

  @Nullable
  public Double lastReceivedAtEpochMs() {
    return this.lastReceivedAtEpochMs;
  }

  @Nonnull
  public String emailAddress() {
    return this.emailAddress;
  }

  public double size() {
    return this.size;
  }

  @Nullable
  public Alias alias() {
    return this.alias;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes index by index in table order, 0 to 13, matching the reads in Mapper.
        writer.writeString($responseFields[0], __typename);
        // $responseFields is typed ResponseField[], so the cast is needed to reach writeCustom.
        // The forCustomType entries at indexes 1, 2 and 4 make the cast hold.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], owner);
        // Each owner writes itself as a nested object through its own marshaller.
        writer.writeList($responseFields[3], owners, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Owner) value).marshaller());
          }
        });
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], identityId);
        writer.writeString($responseFields[5], keyRingId);
        // Each key id is written as a plain string list item.
        writer.writeList($responseFields[6], keyIds, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeString(value);
          }
        });
        writer.writeInt($responseFields[7], version);
        writer.writeDouble($responseFields[8], createdAtEpochMs);
        writer.writeDouble($responseFields[9], updatedAtEpochMs);
        // A null lastReceivedAtEpochMs is written as null, which the optional flag on entry 10
        // permits.
        writer.writeDouble($responseFields[10], lastReceivedAtEpochMs);
        writer.writeString($responseFields[11], emailAddress);
        writer.writeDouble($responseFields[12], size);
        // A null alias is written as a null object, which the optional flag on entry 13 permits.
        writer.writeObject($responseFields[13], alias != null ? alias.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once on the first call and returned unchanged after that. A null alias or
      // lastReceivedAtEpochMs appears as the text null.
      $toString = "EmailAddressWithoutFolders{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "owner=" + owner + ", "
        + "owners=" + owners + ", "
        + "identityId=" + identityId + ", "
        + "keyRingId=" + keyRingId + ", "
        + "keyIds=" + keyIds + ", "
        + "version=" + version + ", "
        + "createdAtEpochMs=" + createdAtEpochMs + ", "
        + "updatedAtEpochMs=" + updatedAtEpochMs + ", "
        + "lastReceivedAtEpochMs=" + lastReceivedAtEpochMs + ", "
        + "emailAddress=" + emailAddress + ", "
        + "size=" + size + ", "
        + "alias=" + alias
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailAddressWithoutFolders) {
      EmailAddressWithoutFolders that = (EmailAddressWithoutFolders) o;
      // Doubles are compared through doubleToLongBits, which makes NaN equal to NaN and 0.0
      // unequal to -0.0. This matches Double.hashCode in hashCode, so equal values always hash
      // alike. The two nullable fields are equal when both are null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.owner.equals(that.owner)
       && this.owners.equals(that.owners)
       && this.identityId.equals(that.identityId)
       && this.keyRingId.equals(that.keyRingId)
       && this.keyIds.equals(that.keyIds)
       && this.version == that.version
       && Double.doubleToLongBits(this.createdAtEpochMs) == Double.doubleToLongBits(that.createdAtEpochMs)
       && Double.doubleToLongBits(this.updatedAtEpochMs) == Double.doubleToLongBits(that.updatedAtEpochMs)
       && ((this.lastReceivedAtEpochMs == null) ? (that.lastReceivedAtEpochMs == null) : this.lastReceivedAtEpochMs.equals(that.lastReceivedAtEpochMs))
       && this.emailAddress.equals(that.emailAddress)
       && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
       && ((this.alias == null) ? (that.alias == null) : this.alias.equals(that.alias));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Same multiply-by-1000003 and XOR chain as EmailAddress, over all fourteen fields in
      // declaration order. For a double d the term is Double.valueOf(d).hashCode(), the high and
      // low 32 bits of its bit pattern XORed. For example, 1.0 has bits 0x3FF0000000000000 and
      // contributes 0x3FF00000.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= owner.hashCode();
      h *= 1000003;
      h ^= owners.hashCode();
      h *= 1000003;
      h ^= identityId.hashCode();
      h *= 1000003;
      h ^= keyRingId.hashCode();
      h *= 1000003;
      h ^= keyIds.hashCode();
      h *= 1000003;
      // An int is its own hash, so version is XORed in directly.
      h ^= version;
      h *= 1000003;
      h ^= Double.valueOf(createdAtEpochMs).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(updatedAtEpochMs).hashCode();
      h *= 1000003;
      // A null optional field contributes 0 to the XOR.
      h ^= (lastReceivedAtEpochMs == null) ? 0 : lastReceivedAtEpochMs.hashCode();
      h *= 1000003;
      h ^= emailAddress.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(size).hashCode();
      h *= 1000003;
      h ^= (alias == null) ? 0 : alias.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Holds one Owner.Mapper and one Alias.Mapper, reused for every list item and every call.
   */
  public static final class Mapper implements ResponseFieldMapper<EmailAddressWithoutFolders> {
    final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    final Alias.Mapper aliasFieldMapper = new Alias.Mapper();

    @Override
    public EmailAddressWithoutFolders map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast reaches readCustomType, which converts the ID scalar through the adapters held by
      // the reader.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String owner = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // Each owner is read as a nested object and mapped by the shared ownerFieldMapper. An empty
      // array gives an empty list.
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
      final String identityId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String keyRingId = reader.readString($responseFields[5]);
      final List<String> keyIds = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // readInt yields a boxed value, which is unboxed into the primitive here. The same holds for
      // the required doubles below.
      final int version = reader.readInt($responseFields[7]);
      final double createdAtEpochMs = reader.readDouble($responseFields[8]);
      final double updatedAtEpochMs = reader.readDouble($responseFields[9]);
      // Kept boxed, so a null in the response stays null instead of being unboxed.
      final Double lastReceivedAtEpochMs = reader.readDouble($responseFields[10]);
      final String emailAddress = reader.readString($responseFields[11]);
      final double size = reader.readDouble($responseFields[12]);
      // When the response holds null here, the reader returns null without calling
      // aliasFieldMapper.
      final Alias alias = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Alias>() {
        @Override
        public Alias read(ResponseReader reader) {
          return aliasFieldMapper.map(reader);
        }
      });
      // The arguments follow the constructor's parameter order, which is also table order. Any
      // null among the checked parameters throws NullPointerException here.
      return new EmailAddressWithoutFolders(__typename, id, owner, owners, identityId, keyRingId, keyIds, version, createdAtEpochMs, updatedAtEpochMs, lastReceivedAtEpochMs, emailAddress, size, alias);
    }
  }

  /**
   * The address's alias, sealed, carried as the SealedAttribute fragment.
   */
  public static class Alias {
    /**
     * Entry 1 reuses the __typename key only to choose the SealedAttribute fragment, whose fields
     * are read from this alias object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SealedAttribute"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required. A null for either throws NullPointerException.
     */
    public Alias(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the SealedAttribute fields inline in the same
          // object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Alias{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Alias) {
        Alias that = (Alias) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the one fragment spread into an alias, SealedAttribute, which is required.
     */
    public static class Fragments {
      @Nonnull
      final SealedAttribute sealedAttribute;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull SealedAttribute sealedAttribute) {
        this.sealedAttribute = Utils.checkNotNull(sealedAttribute, "sealedAttribute == null");
      }

      @Nonnull
      public SealedAttribute sealedAttribute() {
        return this.sealedAttribute;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment writes its fields into the alias object's writer, beside __typename.
            sealedAttribute.marshaller().marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "sealedAttribute=" + sealedAttribute
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.sealedAttribute.equals(that.sealedAttribute);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field, the hash is 1000003 ^ sealedAttribute.hashCode().
          int h = 1;
          h *= 1000003;
          h ^= sealedAttribute.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final SealedAttribute.Mapper sealedAttributeFieldMapper = new SealedAttribute.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          SealedAttribute sealedAttribute = null;
          // conditionalType is the alias's own __typename. SealedAttribute.POSSIBLE_TYPES decides
          // whether its fields are mapped from this object.
          if (SealedAttribute.POSSIBLE_TYPES.contains(conditionalType)) {
            sealedAttribute = sealedAttributeFieldMapper.map(reader);
          }
          // An alias of any other type leaves the fragment null, and the check fails the mapping.
          return new Fragments(Utils.checkNotNull(sealedAttribute, "sealedAttribute == null"));
        }
      }
    }

    /**
     * Reached only for a non-null alias, because the outer readObject returns null before calling
     * aliasFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Alias> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Alias map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the alias's __typename and the same reader, so SealedAttribute
        // reads its fields from the alias object itself.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Alias(__typename, fragments);
      }
    }
  }
}
