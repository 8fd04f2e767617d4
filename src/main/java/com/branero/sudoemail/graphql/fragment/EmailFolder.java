/*
 * Represents an email folder as returned in a GraphQL response, together with its list of owners,
 * and converts it to and from that response form. Mapper walks $responseFields by index, reading
 * scalars and ID values directly and handing each owners item to the nested Owner.Mapper.
 * marshaller() writes the same indexes back, passing each owner to that owner's own marshaller.
 * The owners list holds the nested Owner class, not the top-level Owner fragment, because the
 * member class shadows the same-package type inside this file. Objects are immutable after
 * construction, so string and hash results are cached on first use.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>Encapsulates an email folder
 * </p>
 */
public class EmailFolder implements GraphqlFragment {
  /**
   * Index 0 is the type name, 1, 2 and 7 are ID custom types, 3 is the owners list and 4 to 11 are
   * scalars. Only the last entry, ttl, passes true as the optional flag, matching its nullable
   * Double field; all others are required.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("owner", "owner", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("owners", "owners", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("createdAtEpochMs", "createdAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("updatedAtEpochMs", "updatedAtEpochMs", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("emailAddressId", "emailAddressId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("folderName", "folderName", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("size", "size", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("unseenCount", "unseenCount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("ttl", "ttl", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The owners block selects __typename, id and issuer, the three fields the nested Owner reads
   * through its own descriptor array.
   */
  public static final String FRAGMENT_DEFINITION = "fragment EmailFolder on EmailFolder {\n"
      + "  __typename\n"
      + "  id\n"
      + "  owner\n"
      + "  owners {\n"
      + "    __typename\n"
      + "    id\n"
      + "    issuer\n"
      + "  }\n"
      + "  version\n"
      + "  createdAtEpochMs\n"
      + "  updatedAtEpochMs\n"
      + "  emailAddressId\n"
      + "  folderName\n"
      + "  size\n"
      + "  unseenCount\n"
      + "  ttl\n"
      + "}";

  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "EmailFolder"
  ));

  @Nonnull
  final String __typename;

  /**
   * Holds the folder id, read from an ID custom type as a String.
   */
  @Nonnull
  final String id;

  /**
   * Identity of the owner of the email folder.
   */
  @Nonnull
  final String owner;

  /**
   * List of owners of the email folder.
   */
  @Nonnull
  final List<Owner> owners;

  /**
   * Version number for the object.
   */
  final int version;

  final double createdAtEpochMs;

  final double updatedAtEpochMs;

  @Nonnull
  final String emailAddressId;

  @Nonnull
  final String folderName;

  final double size;

  final double unseenCount;

  /**
   * Boxed Double that may be null, because ttl is the one optional field; the other numeric values
   * are primitives.
   */
  @Nullable
  final Double ttl;

  /**
   * Caches for toString() and hashCode(); the memo flag is written after the hash, so a reader
   * seeing true also sees the value.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public EmailFolder(@Nonnull String __typename, @Nonnull String id, @Nonnull String owner,
      @Nonnull List<Owner> owners, int version, double createdAtEpochMs, double updatedAtEpochMs,
      @Nonnull String emailAddressId, @Nonnull String folderName, double size, double unseenCount,
      @Nullable Double ttl) {
    // Each reference field except ttl is checked and throws NullPointerException with the given
    // message when null. The owners list reference is stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.owner = Utils.checkNotNull(owner, "owner == null");
    this.owners = Utils.checkNotNull(owners, "owners == null");
    this.version = version;
    this.createdAtEpochMs = createdAtEpochMs;
    this.updatedAtEpochMs = updatedAtEpochMs;
    this.emailAddressId = Utils.checkNotNull(emailAddressId, "emailAddressId == null");
    this.folderName = Utils.checkNotNull(folderName, "folderName == null");
    this.size = size;
    this.unseenCount = unseenCount;
    // ttl is not checked, so null is accepted here.
    this.ttl = ttl;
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
   * Identity of the owner of the email folder.
   */
  @Nonnull
  public String owner() {
    return this.owner;
  }

  /**
   * List of owners of the email folder.
   */
  @Nonnull
  public List<Owner> owners() {
    return this.owners;
  }

  /**
   * Version number for the object.
   */
  public int version() {
    return this.version;
  }

  public double createdAtEpochMs() {
    return this.createdAtEpochMs;
  }

  public double updatedAtEpochMs() {
    return this.updatedAtEpochMs;
  }

  @Nonnull
  public String emailAddressId() {
    return this.emailAddressId;
  }

  @Nonnull
  public String folderName() {
    return this.folderName;
  }

  public double size() {
    return this.size;
  }

  public double unseenCount() {
    return this.unseenCount;
  }

  @Nullable
  public Double ttl() {
    return this.ttl;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // ID fields were declared with forCustomType, so the descriptor is cast to CustomTypeField
        // for writeCustom.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], owner);
        // Each list element is written as a nested object through its own Owner marshaller, so the
        // owner's three fields go out in that class's descriptor order.
        writer.writeList($responseFields[3], owners, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Owner) value).marshaller());
          }
        });
        writer.writeInt($responseFields[4], version);
        writer.writeDouble($responseFields[5], createdAtEpochMs);
        writer.writeDouble($responseFields[6], updatedAtEpochMs);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], emailAddressId);
        writer.writeString($responseFields[8], folderName);
        writer.writeDouble($responseFields[9], size);
        writer.writeDouble($responseFields[10], unseenCount);
        // ttl may be null here and is passed through as is for the optional field.
        writer.writeDouble($responseFields[11], ttl);
      }
    };
  }

  @Override
  public String toString() {
    // Owners appear through the list's own toString(), which shows each element as
    // Owner{__typename=..., id=..., issuer=...}.
    if ($toString == null) {
      $toString = "EmailFolder{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "owner=" + owner + ", "
        + "owners=" + owners + ", "
        + "version=" + version + ", "
        + "createdAtEpochMs=" + createdAtEpochMs + ", "
        + "updatedAtEpochMs=" + updatedAtEpochMs + ", "
        + "emailAddressId=" + emailAddressId + ", "
        + "folderName=" + folderName + ", "
        + "size=" + size + ", "
        + "unseenCount=" + unseenCount + ", "
        + "ttl=" + ttl
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailFolder) {
      EmailFolder that = (EmailFolder) o;
      // Doubles are compared by their bit patterns, so two NaN values count as equal while 0.0 and
      // -0.0 do not. ttl uses Double.equals, which follows the same rule and treats two nulls as
      // equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.owner.equals(that.owner)
       && this.owners.equals(that.owners)
       && this.version == that.version
       && Double.doubleToLongBits(this.createdAtEpochMs) == Double.doubleToLongBits(that.createdAtEpochMs)
       && Double.doubleToLongBits(this.updatedAtEpochMs) == Double.doubleToLongBits(that.updatedAtEpochMs)
       && this.emailAddressId.equals(that.emailAddressId)
       && this.folderName.equals(that.folderName)
       && Double.doubleToLongBits(this.size) == Double.doubleToLongBits(that.size)
       && Double.doubleToLongBits(this.unseenCount) == Double.doubleToLongBits(that.unseenCount)
       && ((this.ttl == null) ? (that.ttl == null) : this.ttl.equals(that.ttl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Builds the hash the same way equals() compares: starting from h = 1, each step multiplies by
    // 1000003 and then XORs one field.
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
      h ^= version;
      h *= 1000003;
      // Double.valueOf(x).hashCode() comes from the same bit pattern equals() compares, so NaN
      // hashes consistently and 0.0 and -0.0 hash apart.
      h ^= Double.valueOf(createdAtEpochMs).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(updatedAtEpochMs).hashCode();
      h *= 1000003;
      h ^= emailAddressId.hashCode();
      h *= 1000003;
      h ^= folderName.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(size).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(unseenCount).hashCode();
      h *= 1000003;
      // A null ttl contributes 0, which keeps the hash defined for the optional field.
      h ^= (ttl == null) ? 0 : ttl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads one folder from a response reader; the object is built only after every field, including
   * the full owners list, has been read.
   */
  public static final class Mapper implements ResponseFieldMapper<EmailFolder> {
    /**
     * One nested mapper is created per Mapper and reused for every owners item.
     */
    final Owner.Mapper ownerFieldMapper = new Owner.Mapper();

    @Override
    public EmailFolder map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id, owner and emailAddressId come from CustomType.ID and are held as plain strings. If that
      // type were adapted to anything else, the assignment would throw ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String owner = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      // The list reader calls this callback once per element; each element is read as an object
      // and mapped by ownerFieldMapper.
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
      final int version = reader.readInt($responseFields[4]);
      final double createdAtEpochMs = reader.readDouble($responseFields[5]);
      final double updatedAtEpochMs = reader.readDouble($responseFields[6]);
      final String emailAddressId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final String folderName = reader.readString($responseFields[8]);
      final double size = reader.readDouble($responseFields[9]);
      final double unseenCount = reader.readDouble($responseFields[10]);
      // Kept boxed because this read can yield null for the optional ttl field, which an unboxed
      // double could not hold.
      final Double ttl = reader.readDouble($responseFields[11]);
      return new EmailFolder(__typename, id, owner, owners, version, createdAtEpochMs, updatedAtEpochMs, emailAddressId, folderName, size, unseenCount, ttl);
    }
  }

  /**
   * Nested owner type used by the owners list. It has the same fields and logic as the top-level
   * Owner fragment but is a separate class, so an instance of one never equals an instance of the
   * other.
   */
  public static class Owner {
    /**
     * Descriptors for one owner object: type name, id and issuer, all required plain strings
     * rather than ID custom types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("issuer", "issuer", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    /**
     * Identity of the issuer of the ownership claim.
     */
    @Nonnull
    final String issuer;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three values are required; a null one throws NullPointerException with the matching
     * message.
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

    /**
     * Identity of the issuer of the ownership claim.
     */
    @Nonnull
    public String issuer() {
      return this.issuer;
    }

    /**
     * Called by the enclosing folder's marshaller for each list element; it writes indexes 0 to 2
     * into that element's writer.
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
      // This cached text is what appears inside the folder's owners list when the folder itself is
      // printed.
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
      // instanceof refers to this nested Owner, so a top-level Owner fragment with the same values
      // is not equal.
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.issuer.equals(that.issuer);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 and XOR scheme as the folder, over the three strings in
      // order.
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
     * Holds no state, so the folder's Mapper can keep one instance and call it for every owner in
     * the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Owner> {
      @Override
      public Owner map(ResponseReader reader) {
        // Reads indexes 0 to 2 in the order marshaller() writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String issuer = reader.readString($responseFields[2]);
        return new Owner(__typename, id, issuer);
      }
    }
  }
}
