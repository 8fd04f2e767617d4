/*
 * Builds the GraphQL query that asks for one page of public keys for email, with an optional limit
 * and continuation token. The constructor or Builder packs both arguments into Variables, which
 * exposes them as an ordered map and writes them through its marshaller alongside QUERY_DOCUMENT.
 * A response is parsed top-down: Data.Mapper hands the nested reader to
 * GetPublicKeysForEmail.Mapper, which reads __typename and passes it to Fragments.Mapper, which
 * delegates to PaginatedPublicKey.Mapper. The marshallers walk the same tree to write the data
 * back out, and each response class is immutable and lazily caches its toString and hashCode.
 */
package com.branero.sudoemail.graphql;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudoemail.graphql.fragment.PaginatedPublicKey;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Retrieves a page of public keys for email, optionally limited and continued from a next token.
 */
@SuppressWarnings("all")
public final class GetPublicKeysForEmailQuery implements Query<GetPublicKeysForEmailQuery.Data, GetPublicKeysForEmailQuery.Data, GetPublicKeysForEmailQuery.Variables> {
  /**
   * The $limit and $nextToken names here must match the keys written by Variables and the
   * variableName entries in Data.responseFields; otherwise the arguments are not bound.
   */
  public static final String OPERATION_DEFINITION = "query GetPublicKeysForEmail($limit: Int, $nextToken: String) {\n"
      + "  getPublicKeysForEmail(limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    ...PaginatedPublicKey\n"
      + "  }\n"
      + "}";

  /**
   * The operation spreads PaginatedPublicKey, which in turn spreads PublicKey, so both fragment
   * definitions must travel with the operation text or the document names an undefined fragment.
   * operationId() is the SHA-256 of this exact text, so the fragments stand in the order of their
   * first use.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment PaginatedPublicKey on PaginatedPublicKey {\n"
      + "  __typename\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...PublicKey\n"
      + "  }\n"
      + "  nextToken\n"
      + "}\n"
      + "fragment PublicKey on PublicKey {\n"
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

  /**
   * A single shared instance whose name equals the operation name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPublicKeysForEmail";
    }
  };

  private final GetPublicKeysForEmailQuery.Variables variables;

  /**
   * Either argument may be null; both are stored as given, so every query carries both variable
   * entries.
   */
  public GetPublicKeysForEmailQuery(@Nullable Integer limit, @Nullable String nextToken) {
    variables = new GetPublicKeysForEmailQuery.Variables(limit, nextToken);
  }

  @Override
  public String operationId() {
    return "257f969b233d5053915e9103684f08d36946e28a024f40bcd67b26e8c89e404d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetPublicKeysForEmailQuery.Data wrapData(GetPublicKeysForEmailQuery.Data data) {
    // Query's data type and wrapped type are both Data here, so nothing needs converting.
    return data;
  }

  @Override
  public GetPublicKeysForEmailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetPublicKeysForEmailQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper tree on each call, since each mapper builds its child mappers in its
    // own fields.
    return new GetPublicKeysForEmailQuery.Data.Mapper();
  }

  public static GetPublicKeysForEmailQuery.Builder builder() {
    return new GetPublicKeysForEmailQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fields left unset stay null, so build() with no setter calls yields a query whose limit and
   * nextToken are both null.
   */
  public static final class Builder {
    private @Nullable Integer limit;

    private @Nullable String nextToken;

    Builder() {
    }

    public GetPublicKeysForEmailQuery.Builder limit(@Nullable Integer limit) {
      this.limit = limit;
      return this;
    }

    public GetPublicKeysForEmailQuery.Builder nextToken(@Nullable String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    public GetPublicKeysForEmailQuery build() {
      return new GetPublicKeysForEmailQuery(limit, nextToken);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable Integer limit;

    private final @Nullable String nextToken;

    /**
     * LinkedHashMap keeps insertion order and accepts null values, so an empty builder gives
     * {limit=null, nextToken=null} rather than an empty map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Integer limit, @Nullable String nextToken) {
      this.limit = limit;
      this.nextToken = nextToken;
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    public @Nullable Integer limit() {
      return limit;
    }

    public @Nullable String nextToken() {
      return nextToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the constructor is the only place entries are added.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two variables as valueMap, limit first; a new variable has to be added
      // both here and in the constructor.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);

          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Set only through the constructor, which rejects null with the given message, so the getter
     * and equals/hashCode can dereference it directly.
     */
    final @Nonnull GetPublicKeysForEmail getPublicKeysForEmail;

    public Data(@Nonnull GetPublicKeysForEmail getPublicKeysForEmail) {
      this.getPublicKeysForEmail = Utils.checkNotNull(getPublicKeysForEmail, "getPublicKeysForEmail == null");
    }

    public @Nonnull GetPublicKeysForEmail getPublicKeysForEmail() {
      return this.getPublicKeysForEmail;
    }

    /**
     * The single entry has the same response name and field name; its argument map binds each
     * argument to the variable of the same name, false marks the field non-optional, and it has no
     * conditions.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("getPublicKeysForEmail", "getPublicKeysForEmail", new UnmodifiableMapBuilder<String, Object>(2)
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "nextToken")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the one object field and lets the child's marshaller fill it, so writing
          // recurses down the same tree the mappers read.
          writer.writeObject(responseFields[0], getPublicKeysForEmail.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The cache is volatile and not locked; two threads may both build the string, but the final
      // fields make both results equal.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "getPublicKeysForEmail=" + getPublicKeysForEmail
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getPublicKeysForEmail.equals(that.getPublicKeysForEmail);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the child hash; for a child hash of 5
        // this gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= getPublicKeysForEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per mapper and reused on every map call.
       */
      final GetPublicKeysForEmail.Mapper getPublicKeysForEmailFieldMapper = new GetPublicKeysForEmail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the getPublicKeysForEmail object, so
        // the child mapper sees only that object's fields.
        final GetPublicKeysForEmail getPublicKeysForEmail = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<GetPublicKeysForEmail>() {
          @Override
          public GetPublicKeysForEmail read(ResponseReader reader) {
            return getPublicKeysForEmailFieldMapper.map(reader);
          }
        });
        return new Data(getPublicKeysForEmail);
      }
    }
  }

  /**
   * A page of public keys, carried as the PaginatedPublicKey fragment.
   */
  public static class GetPublicKeysForEmail {
    /**
     * Holds the type name read from the response; the mapper also passes it to the fragment reader
     * as the conditional type.
     */
    final @Nonnull String __typename;

    private final @Nonnull GetPublicKeysForEmail.Fragments fragments;

    public GetPublicKeysForEmail(@Nonnull String __typename,
        @Nonnull GetPublicKeysForEmail.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull GetPublicKeysForEmail.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Index 0 reads __typename as a required string; index 1 is a fragment entry keyed on the same
     * name that applies only when the type is PaginatedPublicKey. The mapper and marshaller both
     * rely on this order.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaginatedPublicKey"))
    };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Fragment fields are written into the same writer rather than a nested object, because
          // they sit at the same level as __typename.
          GetPublicKeysForEmail.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetPublicKeysForEmail{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPublicKeysForEmail) {
        GetPublicKeysForEmail that = (GetPublicKeysForEmail) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With two fields the multiply-then-XOR step runs twice; int multiplication wraps on
        // overflow, so the result stays deterministic.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Groups the fragment views of this object; here that is only PaginatedPublicKey, which is
     * required.
     */
    public static class Fragments {
      final @Nonnull PaginatedPublicKey paginatedPublicKey;

      public Fragments(@Nonnull PaginatedPublicKey paginatedPublicKey) {
        this.paginatedPublicKey = Utils.checkNotNull(paginatedPublicKey, "paginatedPublicKey == null");
      }

      public @Nonnull PaginatedPublicKey paginatedPublicKey() {
        return this.paginatedPublicKey;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PaginatedPublicKey paginatedPublicKeyValue = Fragments.this.paginatedPublicKey;
            if (paginatedPublicKeyValue != null) {
              paginatedPublicKeyValue.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "paginatedPublicKey=" + paginatedPublicKey
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paginatedPublicKey.equals(that.paginatedPublicKey);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paginatedPublicKey.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Held as a field so the same fragment mapper is reused across map calls.
         */
        final PaginatedPublicKey.Mapper paginatedPublicKeyFieldMapper = new PaginatedPublicKey.Mapper();

        @Override
        public @Nonnull Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          PaginatedPublicKey paginatedPublicKey = null;
          // Maps the fragment only when the reported type name is one of PaginatedPublicKey's
          // possible types; otherwise the value stays null.
          if (PaginatedPublicKey.POSSIBLE_TYPES.contains(conditionalType)) {
            paginatedPublicKey = this.paginatedPublicKeyFieldMapper.map(reader);
          }
          // A type name outside POSSIBLE_TYPES leaves the fragment null, so checkNotNull throws
          // and the response fails to map instead of yielding an empty Fragments.
          return new Fragments(Utils.checkNotNull(paginatedPublicKey, "paginatedPublicKey == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetPublicKeysForEmail> {
      final GetPublicKeysForEmail.Fragments.Mapper fragmentsFieldMapper = new GetPublicKeysForEmail.Fragments.Mapper();

      @Override
      public GetPublicKeysForEmail map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readConditional passes the object's type name in as conditionalType, which
        // Fragments.Mapper checks before reading any fragment fields.
        final GetPublicKeysForEmail.Fragments fragments = reader.readConditional(responseFields[1], new ResponseReader.ConditionalTypeReader<GetPublicKeysForEmail.Fragments>() {
          @Override
          public GetPublicKeysForEmail.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Both values go through the constructor's null checks, so a missing __typename also stops
        // mapping here.
        return new GetPublicKeysForEmail(__typename, fragments);
      }
    }
  }
}
