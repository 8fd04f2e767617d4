/*
 * Subscribes to newly created sealed email messages for one owner and turns each pushed payload
 * into immutable typed objects. The constructor or Builder checks the owner and wraps it in
 * Variables, which give both a map view and a marshaller for the same single variable. For each
 * payload, responseFieldMapper supplies Data.Mapper, which reads the onEmailMessageCreated object
 * and hands it to OnEmailMessageCreated.Mapper. That mapper reads __typename and then passes the
 * type name to Fragments.Mapper, which builds a SealedEmailMessage. Every value class caches its
 * toString and hashCode on first use, and its marshaller writes the same fields back out in the
 * order they were read.
 */
package com.branero.sudoemail.graphql;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudoemail.graphql.fragment.SealedEmailMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class OnEmailMessageCreatedSubscription implements Subscription<OnEmailMessageCreatedSubscription.Data, OnEmailMessageCreatedSubscription.Data, OnEmailMessageCreatedSubscription.Variables> {
  /**
   * The operation takes one required String variable, $owner, and selects only __typename plus the
   * SealedEmailMessage fragment, so the fragment definition has to be appended before the text is
   * sent.
   */
  public static final String OPERATION_DEFINITION = "subscription onEmailMessageCreated($owner: String!) {\n"
      + "  onEmailMessageCreated(owner: $owner) {\n"
      + "    __typename\n"
      + "    ...SealedEmailMessage\n"
      + "  }\n"
      + "}";

  /**
   * Sent as the full document: the operation followed by the fragment definition, whose field list
   * is what the server returns for SealedEmailMessage.Mapper to read.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment SealedEmailMessage on SealedEmailMessage {\n"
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
   * One shared instance for every subscription object; its name matches the operation name inside
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "onEmailMessageCreated";
    }
  };

  /**
   * Built once in the constructor and never reassigned.
   */
  private final OnEmailMessageCreatedSubscription.Variables variables;

  public OnEmailMessageCreatedSubscription(@Nonnull String owner) {
    // Checking here means every Variables instance holds a non-null owner, whichever path created
    // the subscription.
    Utils.checkNotNull(owner, "owner == null");
    variables = new OnEmailMessageCreatedSubscription.Variables(owner);
  }

  @Override
  public String operationId() {
    // Constant identifier that is the same for every owner value.
    return "0520ec6fc909e22609bcf3b8c3b7ba220b98e4e0adebf99c8827c022deaca4d8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OnEmailMessageCreatedSubscription.Data wrapData(OnEmailMessageCreatedSubscription.Data data) {
    // Data is used as both the raw and the wrapped type parameter, so the payload is returned
    // unchanged.
    return data;
  }

  @Override
  public OnEmailMessageCreatedSubscription.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OnEmailMessageCreatedSubscription.Data> responseFieldMapper() {
    // A new Data.Mapper on each call, each with its own nested mapper instances.
    return new OnEmailMessageCreatedSubscription.Data.Mapper();
  }

  public static OnEmailMessageCreatedSubscription.Builder builder() {
    return new OnEmailMessageCreatedSubscription.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor: owner starts as null, so calling build() without owner() fails
   * with "owner == null".
   */
  public static final class Builder {
    private @Nonnull String owner;

    Builder() {
    }

    public OnEmailMessageCreatedSubscription.Builder owner(@Nonnull String owner) {
      this.owner = owner;
      return this;
    }

    public OnEmailMessageCreatedSubscription build() {
      Utils.checkNotNull(owner, "owner == null");
      return new OnEmailMessageCreatedSubscription(owner);
    }
  }

  /**
   * Owner is kept both as a field, for the marshaller, and in the map, for valueMap(); both come
   * from the same constructor argument, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nonnull String owner;

    /**
     * Transient, so it is left out of Java serialization; insertion order is kept, and it holds
     * the single "owner" entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String owner) {
      this.owner = owner;
      this.valueMap.put("owner", owner);
    }

    public @Nonnull String owner() {
      return owner;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add variables, but it reads through to the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the name "owner" to match $owner in the operation text.
          writer.writeString("owner", owner);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose owner argument is recorded as a reference to the variable
     * named owner rather than a literal value, with no conditions attached.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("onEmailMessageCreated", "onEmailMessageCreated", new UnmodifiableMapBuilder<String, Object>(1)
        .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "owner")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the payload carries no object for this field, which the nullable flag allows.
     */
    final @Nullable OnEmailMessageCreatedSubscription.OnEmailMessageCreated onEmailMessageCreated;

    /**
     * Cached on first toString call; a race can only build the same string twice, because every
     * field is final.
     */
    private volatile String $toString$memo;

    private volatile int $hashCode$memo;

    /**
     * Set after $hashCode$memo is written, so a thread that sees true also sees the stored hash.
     */
    private volatile boolean $hashCode$memoized;

    public Data(@Nullable OnEmailMessageCreatedSubscription.OnEmailMessageCreated onEmailMessageCreated) {
      this.onEmailMessageCreated = onEmailMessageCreated;
    }

    public @Nullable OnEmailMessageCreatedSubscription.OnEmailMessageCreated onEmailMessageCreated() {
      return this.onEmailMessageCreated;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object is written as a null field instead of calling a marshaller.
          writer.writeObject($responseFields[0], onEmailMessageCreated != null ? onEmailMessageCreated.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString$memo == null) {
        $toString$memo = "Data{"
          + "onEmailMessageCreated=" + onEmailMessageCreated
          + "}";
      }
      return $toString$memo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnEmailMessageCreatedSubscription.Data) {
        OnEmailMessageCreatedSubscription.Data that = (OnEmailMessageCreatedSubscription.Data) o;
        // Null-safe: two Data objects that both hold null are equal.
        return (this.onEmailMessageCreated == null) ? (that.onEmailMessageCreated == null) : this.onEmailMessageCreated.equals(that.onEmailMessageCreated);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$memoized) {
        // Seed 1 times 1000003, then XOR the child hash; a null child adds 0, so Data(null) hashes
        // to 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (onEmailMessageCreated == null) ? 0 : onEmailMessageCreated.hashCode();
        $hashCode$memo = h$;
        $hashCode$memoized = true;
      }
      return $hashCode$memo;
    }

    public static final class Mapper implements ResponseFieldMapper<OnEmailMessageCreatedSubscription.Data> {
      /**
       * Created once per Data.Mapper and reused for every payload that mapper reads.
       */
      final OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Mapper onEmailMessageCreatedFieldMapper = new OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Mapper();

      @Override
      public OnEmailMessageCreatedSubscription.Data map(ResponseReader reader) {
        // The nested reader for the object is handed to OnEmailMessageCreated.Mapper to build the
        // inner value.
        final OnEmailMessageCreatedSubscription.OnEmailMessageCreated onEmailMessageCreated = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnEmailMessageCreatedSubscription.OnEmailMessageCreated>() {
          @Override
          public OnEmailMessageCreatedSubscription.OnEmailMessageCreated read(ResponseReader reader) {
            return onEmailMessageCreatedFieldMapper.map(reader);
          }
        });
        return new OnEmailMessageCreatedSubscription.Data(onEmailMessageCreated);
      }
    }
  }

  public static class OnEmailMessageCreated {
    /**
     * Both entries use the __typename key: the first reads it as a non-null string, and the second
     * is the fragment field listing SealedEmailMessage as its type condition.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SealedEmailMessage"))
    };

    final @Nonnull String __typename;

    private final @Nonnull OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments fragments;

    private volatile String $toString$memo;

    private volatile int $hashCode$memo;

    private volatile boolean $hashCode$memoized;

    /**
     * Both arguments are required, so equals and hashCode below can use them without null checks.
     */
    public OnEmailMessageCreated(@Nonnull String __typename,
        @Nonnull OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The type name is written first, and then the fragment's fields are merged into the
          // same object level.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString$memo == null) {
        $toString$memo = "OnEmailMessageCreated{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString$memo;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnEmailMessageCreatedSubscription.OnEmailMessageCreated) {
        OnEmailMessageCreatedSubscription.OnEmailMessageCreated that = (OnEmailMessageCreatedSubscription.OnEmailMessageCreated) o;
        // Equal only when both the type name and the fragment content match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCode$memoized) {
        // Worked form: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, and int overflow
        // simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode$memo = h$;
        $hashCode$memoized = true;
      }
      return $hashCode$memo;
    }

    /**
     * Holds the fragment-typed view of the same response object, here only the SealedEmailMessage
     * fragment.
     */
    public static class Fragments {
      final @Nonnull SealedEmailMessage sealedEmailMessage;

      private volatile String $toString$memo;

      private volatile int $hashCode$memo;

      private volatile boolean $hashCode$memoized;

      public Fragments(@Nonnull SealedEmailMessage sealedEmailMessage) {
        // A Fragments instance can never exist without its SealedEmailMessage.
        this.sealedEmailMessage = Utils.checkNotNull(sealedEmailMessage, "sealedEmailMessage == null");
      }

      public @Nonnull SealedEmailMessage sealedEmailMessage() {
        return this.sealedEmailMessage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final SealedEmailMessage $sealedEmailMessage = sealedEmailMessage;
            if ($sealedEmailMessage != null) {
              $sealedEmailMessage.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString$memo == null) {
          $toString$memo = "Fragments{"
            + "sealedEmailMessage=" + sealedEmailMessage
            + "}";
        }
        return $toString$memo;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments) {
          OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments that = (OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments) o;
          // Equality rests entirely on the wrapped fragment.
          return this.sealedEmailMessage.equals(that.sealedEmailMessage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCode$memoized) {
          int h$ = 1;
          h$ *= 1000003;
          // For a fragment hash f the result is 1000003 ^ f.
          h$ ^= sealedEmailMessage.hashCode();
          $hashCode$memo = h$;
          $hashCode$memoized = true;
        }
        return $hashCode$memo;
      }

      /**
       * The conditional type passed in is the __typename value read by the enclosing mapper.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments> {
        final SealedEmailMessage.Mapper sealedEmailMessageFieldMapper = new SealedEmailMessage.Mapper();

        @Override
        public @Nonnull OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments map(
            ResponseReader reader, @Nonnull String conditionalType) {
          // Stays null unless the type name is one of SealedEmailMessage.POSSIBLE_TYPES.
          SealedEmailMessage sealedEmailMessage = null;
          if (SealedEmailMessage.POSSIBLE_TYPES.contains(conditionalType)) {
            sealedEmailMessage = sealedEmailMessageFieldMapper.map(reader);
          }
          // For any other type name, the check throws "sealedEmailMessage == null", so the payload
          // fails mapping instead of producing empty fragments.
          return new OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments(Utils.checkNotNull(sealedEmailMessage, "sealedEmailMessage == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<OnEmailMessageCreatedSubscription.OnEmailMessageCreated> {
      /**
       * Created once per mapper and reused for every object it maps.
       */
      final OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments.Mapper fragmentsFieldMapper = new OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments.Mapper();

      @Override
      public OnEmailMessageCreatedSubscription.OnEmailMessageCreated map(ResponseReader reader) {
        // Read first, because its value also drives which fragment is built.
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the type name along with the reader, and
        // Fragments.Mapper uses it to pick the fragment.
        final OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments>() {
          @Override
          public OnEmailMessageCreatedSubscription.OnEmailMessageCreated.Fragments read(
              String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor rejects a null type name or null fragments, so a malformed payload fails
        // here.
        return new OnEmailMessageCreatedSubscription.OnEmailMessageCreated(__typename, fragments);
      }
    }
  }
}
